/*
 * Bottom sheet fragment that inflates choose_photo_dialog, sends a tap on either option to the
 * host's listener and then closes itself. onAttach captures the host before any click can arrive,
 * so onClick can call it directly.
 */
package com.lorvera.greenmoov.customViews;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.databinding.ChoosePhotoDialogBinding;

/**
 * Bottom sheet offering camera or gallery. The tapped view (R.id.textCamera / R.id.textGallery)
 * goes to the host activity, which implements BottomSheetListener.
 */
public class BottomSheetImageChooserDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    private BottomSheetListener mListener;

    public interface BottomSheetListener {
        void onButtonClicked(View view);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException at attach time when the host context does not
        // implement BottomSheetListener.
        mListener = (BottomSheetListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChoosePhotoDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.choose_photo_dialog, container, false);
        binding.textCamera.setOnClickListener(this);
        binding.textGallery.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // The listener receives the clicked view itself, so it tells camera from gallery by the
        // view's id; dismiss runs only after the callback returns.
        mListener.onButtonClicked(view);
        dismiss();
    }
}
