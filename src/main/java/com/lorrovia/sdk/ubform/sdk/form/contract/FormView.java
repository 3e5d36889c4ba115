package com.lorrovia.sdk.ubform.sdk.form.contract;

import com.lorrovia.sdk.ubform.sdk.form.model.FormPage;
import com.lorrovia.sdk.ubform.sdk.form.presenter.FormPresenterController;
import com.lorrovia.sdk.ubform.sdk.page.presenter.PagePresenter;

import java.util.List;

/**
 * Form view operations: taking page presenters, selecting and showing a page by index, applying
 * colors and a FormPage theme, accepting a presenter controller, and clearing fields.
 */
public interface FormView {

    void setPageIndex(int pageIndex);

    void setPages(List<PagePresenter> pages);

    void showPage(int pageIndex);

    void setPageColors(int nextColor, int pageColor, int itemsColor);

    void setTheme(FormPage theme);

    void setFormPresenter(FormPresenterController formPresenter);

    void clearFields();
}
