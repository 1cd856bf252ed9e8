/*
 * Callbacks for products: one receives a product listing, the other the details of a single
 * product.
 */
package com.lorvera.greenmoov.interfaces;

import com.lorvera.greenmoov.models.ResponseProductDetailsModel;
import com.lorvera.greenmoov.models.ResponseProductListing;

public interface IProductingView extends IView {
    void onProductingListSuccess(ResponseProductListing response);

    void onProductingDetailstSuccess(ResponseProductDetailsModel response);
}
