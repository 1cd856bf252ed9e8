/*
 * Callbacks for card management: listing cards, setting the default card, deleting a card and
 * adding one.
 */
package com.lorvera.greenmoov.interfaces;

import com.lorvera.greenmoov.models.ResponseCard;
import com.lorvera.greenmoov.models.ResponseDefault;

public interface ICardView extends IView {

    void onCardListSuccess(ResponseCard response);

    void onCardDefaultSuccess(ResponseDefault response);

    void onDeleteCardSuccess(ResponseDefault response);

    void onAddCardSuccess(ResponseCard response);
}
