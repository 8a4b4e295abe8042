/*
 * Opens the subcategory page for a tapped category, using the intent that IntentHelper builds from
 * the stored context.
 */
package com.lorvilia.prestashop_app.handler;

import android.content.Context;

import com.lorvilia.prestashop_app.helper.IntentHelper;
import com.lorvilia.prestashop_app.model.Category;

public class CategoryHandler {
    Context mcontext;

    public CategoryHandler(Context mcontext) {
        this.mcontext = mcontext;
    }

    public void onClickCategory(Category category) {

        mcontext.startActivity(IntentHelper.subCategoryPage(mcontext, category));
    }
}
