/*
 * Callback through which a view receives the list of problems.
 */
package com.lorvera.greenmoov.interfaces;

import com.lorvera.greenmoov.models.ResponseProblemList;

public interface IProblemListView extends IView {
    void onProblemListSuccess(ResponseProblemList response);

}
