/*
 * Lists problems by title and forwards a tap on a row's body to a ClickListener together with the
 * row position, leaving what a tap means to the caller.
 */
package com.lorvera.greenmoov.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.databinding.RowProblemBinding;
import com.lorvera.greenmoov.models.ModelProblem;

import java.util.ArrayList;

public class ProblemListAdapter extends RecyclerView.Adapter<ProblemListAdapter.MyViewHolder> {

    private Context mActivity;
    private ArrayList<ModelProblem> problemList;
    private ClickListener clickListener;

    public ProblemListAdapter(Context mActivity, ArrayList<ModelProblem> problemList, ClickListener clickListener) {
        this.mActivity = mActivity;
        this.problemList = problemList;
        this.clickListener = clickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RowProblemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_problem,
                parent,
                false

        );
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        RowProblemBinding binding = holder.getBinding();

        ModelProblem modelProblem = problemList.get(position);
        binding.tvProblemTitle.setText(modelProblem.getTitle());

        // The lambda captures the position passed to this bind. If rows are inserted or removed
        // without a rebind, the callback reports the old index.
        binding.clProblemBody.setOnClickListener((View v) ->{
            clickListener.onItemClicked(v, position);
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list size at the time of the call, so an empty list shows no rows.
        return problemList.size();
    }

    /**
     * Keeps the inflated row binding so each bind reaches its views directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        RowProblemBinding binding;

        public MyViewHolder(RowProblemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public RowProblemBinding getBinding() {
            return binding;
        }

    }

    /**
     * Receives the tapped view and the bind-time position, which indexes the list given to the
     * constructor.
     */
    public interface ClickListener {
        void onItemClicked(View v, int position);
    }
}
