package com.lorrovia.sdk.ubform.sdk.page.contract;

import com.lorrovia.sdk.ubform.sdk.MvpView;

import java.util.List;
import java.util.Map;

/**
 * Page-side MVP contract: reports its index, returns errors keyed by field id, and shows errors,
 * loading and submitted states.
 */
public interface PageContract extends MvpView<PageView> {

    int getPageIndex();

    Map<String, List<String>> getErrors();

    void showErrors(String fieldId, List<String> errors);

    void showLoading();

    void hideLoading();

    void showSubmitted();
}
