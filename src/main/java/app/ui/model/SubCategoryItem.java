/*
 * Holds one lesson's name and id, with no behaviour of its own.
 */
package app.ui.model;

/**
 * One lesson of a subCategory<id>.json file.
 */
public class SubCategoryItem {
    public String name;
    public int id;
}
