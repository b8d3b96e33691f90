/*
 * Holds one category's title, icon and id; being Serializable lets the whole object ride in an
 * intent extra.
 */
package app.ui.model;

import java.io.Serializable;

/**
 * One category of Category.json. It travels to SubCategoryActivity as the intent extra "data".
 */
public class CategoryItem implements Serializable {
    public String title;
    public String icon;
    public int id;
}
