/*
 * Shows a content entry as a titled group whose children appear as ContentItem rows in a nested
 * list. bind builds a fresh GroupieAdapter each time, labels each child with the group title plus
 * the digits found in the child's title, and routes taps on any child row to the click listener
 * given at construction. The nested list is made visible for the row at position 0 and toggled by
 * tapping the title.
 */
package com.telterio.item;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.telterio.R;
import com.telterio.entity.Child;
import com.telterio.entity.Content;
import com.telterio.shakib.component.Text;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Item;

import com.xwray.groupie.viewbinding.BindableItem;

import app.ui.binding.RecyclerTextBinding;

/**
 * One collapsible group row: a title, and under it a list of the group's children shown through a
 * GroupieAdapter.
 */
public final class ContentGroupItem extends BindableItem<RecyclerTextBinding> {

    private final Content content;

    /**
     * Receives the tapped child item; the caller decides what a tap does.
     */
    private final Function1<Item<?>, Unit> clickListener;

    @Override
    public RecyclerTextBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId tracks the id being looked up, so the exception names the first missing view:
        // recyclerView, then title.
        int missingId = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView == null) {
            missingId = R.id.recyclerView;
        } else {
            missingId = R.id.title;
            Text text = (Text) ViewBindings.findChildViewById(view, R.id.title);
            if (text != null) {
                return new RecyclerTextBinding((LinearLayout) view, recyclerView, text);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public ContentGroupItem(Content content, Function1<? super Item<?>, Unit> clickListener) {
        // The content id becomes the Groupie item id, which the adapter uses to match this group
        // across updates.
        super(content.getId());
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.content = content;
        // The cast narrows the accepted parameter type to the field type; a function that accepts
        // any supertype of Item also accepts Item, and only Item values are ever passed to it.
        this.clickListener = (Function1<Item<?>, Unit>) clickListener;
    }

    @Override
    public void bind(RecyclerTextBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "binding");

        // Only position 0 is forced visible here; other positions keep the visibility their view
        // already has.
        if (position == 0) {
            viewBinding.recyclerView.setVisibility(View.VISIBLE);
        }

        viewBinding.title.setText(this.content.getTitle());
        // Tapping the title shows or hides the group's list
        viewBinding.title.setOnClickListener(view -> {
            RecyclerView recyclerView = viewBinding.recyclerView;
            recyclerView.setVisibility(recyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });

        RecyclerView childList = viewBinding.recyclerView;
        GroupieAdapter childAdapter = new GroupieAdapter();
        Iterable<Child> contentChilds = this.content.getContentChilds();
        // getContentChilds must not return null; checkNotNull throws if it does.
        Intrinsics.checkNotNull(contentChilds);
        // Initial capacity is the collection's size when the iterable is a Collection, otherwise
        // 10.
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(contentChilds, 10));
        for (Child child : contentChilds) {
            CharSequence title = child.getTitle();
            StringBuilder sb = new StringBuilder();
            int i = 0;
            // Keeps only the digit characters of the child title, in order; for a group titled
            // "Show", a child titled "Episode 12" gets the subtitle "Show 12", and a child with no
            // digits gets "Show " with a trailing space.
            for (int length = title.length(); i < length; ) {
                char ch = title.charAt(i);
                if (Character.isDigit(ch)) {
                    sb.append(ch);
                }
                i++;
            }
            String digits = sb.toString();
            items.add(new ContentItem(child, this.content.getTitle() + " " + digits, true));
        }
        childAdapter.update(items);
        // The view argument is dropped; only the tapped item reaches the click listener.
        childAdapter.setOnItemClickListener((item, view) -> handleItemClick(this, item, view));
        childList.setAdapter(childAdapter);
    }

    public static void handleItemClick(ContentGroupItem groupItem, Item<?> item, View view) {
        groupItem.clickListener.invoke(item);
    }

    @Override
    public int getLayout() {
        return R.layout.item_content_group;
    }
}
