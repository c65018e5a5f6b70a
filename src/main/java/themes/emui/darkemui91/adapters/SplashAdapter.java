/*
 * Supplies RecyclerView pages that each show one layout resource taken from a list by position.
 * The layout id also serves as the view type, so onCreateViewHolder can inflate it directly and
 * binding has nothing to fill in.
 */
package themes.emui.darkemui91.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SplashAdapter extends RecyclerView.Adapter<SplashAdapter.PageViewHolder> {

    private final List<Integer> layouts;

    public SplashAdapter(List<Integer> layouts) {
        this.layouts = layouts;
    }

    @Override
    public int getItemCount() {
        return layouts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Pages sharing a layout id share recycled holders, and this id arrives as viewType below.
        return layouts.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {

    }

    @NonNull
    @Override
    public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so layout params resolve, while false leaves attaching to
        // RecyclerView.
        return new PageViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    public static class PageViewHolder extends RecyclerView.ViewHolder {
        public PageViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
