/*
 * Callback through which a view receives the general settings model.
 */
package com.lorvera.greenmoov.interfaces;

import com.lorvera.greenmoov.models.ModelGeneralSetting;

public interface ISettingDataView extends IView {
    void onSettingDataSuccess(ModelGeneralSetting response);
}
