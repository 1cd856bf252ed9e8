/*
 * Callbacks that deliver three filter lists, activities, transports and languages, all as
 * ResponseFilter.
 */
package com.lorvera.greenmoov.interfaces;

import com.lorvera.greenmoov.models.ResponseFilter;

public interface IFilterView extends IView {
    void onActivityList(ResponseFilter response);

    void onTransportList(ResponseFilter response);

    void onLanguageList(ResponseFilter response);
}
