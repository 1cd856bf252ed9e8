/*
 * Callback through which a view receives the list of product options.
 */
package com.lorvera.greenmoov.interfaces;

import com.lorvera.greenmoov.models.ResponseProductOptions;

public interface IProductOptionView extends IView {
    void onProductOptionListSuccess(ResponseProductOptions response);
}
