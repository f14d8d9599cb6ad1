/*
 * Shows a post group as a titled section above a nested list of its posts. The constructor wraps
 * each of the group's movies in a PostItem once, and bind attaches a fresh adapter holding those
 * items. A tap on a post goes to handleItemClick, which opens that post by its item id. A tap on
 * the section header goes through ItemClickListener kind 2 to handleGroupClick, which opens the
 * whole group's movie list.
 */
package com.telterio.item;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.ViewKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import app.ui.binding.SectionListBinding;
import navigation.GroupMoviesAction;
import navigation.PostDetailAction;

import com.telterio.R;
import com.telterio.data.util.Query;
import com.telterio.entity.Post;
import com.telterio.entity.PostGroup;
import com.telterio.shakib.component.SectionDivider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class PostItemsList extends BindableItem<SectionListBinding> {
    private final PostGroup group;
    private final List<PostItem> posts;

    @Override
    public void bind(@NonNull final SectionListBinding binding, int positions) {
        final SectionDivider section = binding.section;
        section.setTitle(group.getTitle());
        // The header listener holds this item, so a click opens the group this row was built from.
        section.setOnClickListener(new ItemClickListener(section, this));
        final RecyclerView recyclerView = binding.recyclerView;
        final GroupieAdapter adapter = new GroupieAdapter();
        // The lambda captures this binding, so navigation starts from this row's root view.
        adapter.setOnItemClickListener((item, view) -> handleItemClick(binding, item, view));
        adapter.update(posts);
        recyclerView.setAdapter(adapter);
    }
    public static void handleItemClick(SectionListBinding binding, Item<?> item, View view) {
        // The item id was set from the post id in PostItem and is narrowed to int for
        // PostDetailAction.
        int id = (int) item.getId();
        LinearLayout root = binding.root;
        NavController nav = ViewKt.findNavController(root);
        nav.navigate(new PostDetailAction(id));
    }

    public static void handleGroupClick(SectionDivider section, PostItemsList list, View view) {
        final NavController nav = ViewKt.findNavController(section);
        // Uses the group's title and id, with a fixed string that differs from the one GenreItem
        // passes.
        nav.navigate(new GroupMoviesAction(list.group.getTitle(), "mobile-app/home-page-group-movies", new Query.Builder().id(list.group.getId())));
    }

    @Override
    public SectionListBinding initializeViewBinding(@NonNull final View view) {
        // Looks up the list first and then the section, with missingId naming the first absent
        // view; the root must be a LinearLayout.
        int missingId = R.id.recyclerView;
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            missingId = R.id.section;
            final SectionDivider section = (SectionDivider) ViewBindings.findChildViewById(view, R.id.section);
            if (section != null) {
                return new SectionListBinding((LinearLayout) view, recyclerView, section);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    public PostItemsList(@NotNull PostGroup group) {
        this.group = group;
        Iterable movies = group.getMovies();
        // Presizes to the group's size, or to 10 when the iterable is not a Collection.
        ArrayList<PostItem> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(movies, 10));
        Iterator iterator = movies.iterator();
        while (iterator.hasNext()) {
            Post movie = (Post) iterator.next();
            // Each movie is cast to Post and wrapped in order, so the nested list keeps the
            // group's order.
            destination.add(new PostItem(movie));
        }
        posts = destination;
    }
    @Override
    public int getLayout() {
        return R.layout.item_list_more;
    }
}
