/*
 * Inflates the reviews tab through data binding and holds a static review total that other classes
 * read.
 */
package com.lorvera.greenmoov.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.databinding.FragmentReviewBinding;

/**
 * Reviews tab. Only the review total is read from outside (ReviewAdapter).
 */
public class ReviewFragment extends Fragment {

    /**
     * Static, so one value is shared by every instance of the fragment, and nothing in this class
     * sets or resets it.
     */
    public static int totalComments;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        FragmentReviewBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_review, container, false);
        return binding.getRoot();
    }
}
