/*
 * Both tests build a DefaultDelegatesManager from delegates keyed by view type. The first goes
 * through a ListDelegateAdapter: it gets each item's view type, then creates and binds a view
 * holder and reads the bound text. The second calls getViewTypeFor directly in two setups. One
 * adds a delegate whose rule matches anything after the header delegate. The other uses an empty
 * manager.
 */
package com.jalnenix.common.data.adapter.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.ffcommon.R;
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter;
import com.jalnenix.ffcommon.base.adapter.SimpleAdapterDelegate;
import com.jalnenix.ffcommon.base.adapter.SimpleTextDelegate;
import com.jalnenix.ffcommon.base.provider.SimpleDelegateItem;
import com.jalnenix.ffcommon.base.provider.StringDelegateItem;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each list item goes to the delegate whose rule matches it, which creates and binds its view. */
@RunWith(RobolectricTestRunner.class)
public class DefaultDelegatesManagerTest {

    /**
     * Only distinctness matters: each value is given to a delegate and to the items it should
     * match.
     */
    private static final int HEADER = 1;
    private static final int TITLE = 2;

    @Test
    public void itemGoesToTheDelegateWhoseRuleMatches() {
        SimpleTextDelegate titleDelegate =
                new SimpleTextDelegate(TITLE, R.layout.item_licenses_project, R.id.item_licenses_project_name);
        DefaultDelegatesManager manager = new DefaultDelegatesManager()
                .addDelegate(new SimpleAdapterDelegate(HEADER, R.layout.item_licenses_project))
                .addDelegate(titleDelegate);
        ListDelegateAdapter<Object> adapter = new ListDelegateAdapter<>(manager);
        // Items come in the opposite order to the delegates, so the types checked below come from
        // matching, not from position.
        adapter.setItems(Arrays.asList(StringDelegateItem.create(TITLE, "Teams"), SimpleDelegateItem.create(HEADER)));

        assertEquals(TITLE, adapter.getItemViewType(0));
        assertEquals(HEADER, adapter.getItemViewType(1));
        // getDelegateFor looks a delegate up by its view type.
        assertSame(titleDelegate, manager.getDelegateFor(TITLE));

        // A parent for inflating the item layout, with Robolectric's application as context.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, TITLE);
        // Position 0 is the "Teams" title, so its text lands in the project name view.
        adapter.bindViewHolder(holder, 0);
        assertEquals("Teams",
                ((TextView) holder.itemView.findViewById(R.id.item_licenses_project_name)).getText().toString());
    }

    @Test
    public void firstAddedDelegateWinsAndUnmatchedItemIsRejected() {
        DefaultDelegatesManager manager = new DefaultDelegatesManager()
                .addDelegate(new SimpleAdapterDelegate(HEADER, R.layout.item_licenses_project))
                .addDelegate(new AbsRecyclerViewAdapterDelegate<Object, RecyclerView.ViewHolder>(TITLE, (position, data) -> true) {
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent) {
                        return null;
                    }

                    @Override
                    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
                    }
                });

        // The header item matches both rules; the header delegate wins because it was added first.
        assertEquals(HEADER, manager.getViewTypeFor(0, SimpleDelegateItem.create(HEADER)));
        // A plain string matches only the catch-all rule.
        assertEquals(TITLE, manager.getViewTypeFor(1, "anything else"));
        // With no delegates nothing matches, and getViewTypeFor throws.
        assertThrows(IllegalArgumentException.class,
                () -> new DefaultDelegatesManager().getViewTypeFor(0, "no delegate"));
    }
}
