/*
 * Drives FindSearchActivity, whose search history is stored through SpfUtils under "search" as one
 * colon-joined string, oldest first. The tag list and the article results are answered through
 * StandIn. open seeds that history, builds the activity and waits for the tag tab. lastQuery reads
 * fields from the latest article query. The first test walks button, keyboard, tab and history-tag
 * searches, a trip to an article and back, and both clear actions; the second starts from a full
 * history and checks that the oldest entry drops and that an empty search is not stored.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.quaberex.meiye.Fragment.FindFragmentTest;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Tools.SpfUtils;
import com.quaberex.meiye.Views;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Searching articles: by button, keyboard or history tag, per tag tab, the history kept (newest last, at most 8). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FindSearchActivityTest {
    private ActivityController<FindSearchActivity> controller;
    private FindSearchActivity search;
    private View root;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        // One tag with tagId 1; selecting tab 1 later makes the article query carry tagId "1".
        StandIn.data("api/articleInfo/taglist/v3", "[{\"tagId\":1,\"tagName\":\"美妆\",\"relationType\":\"0\"}]");
        // The article answer is shared with FindFragmentTest and includes the title "春日妆容" that
        // the test waits for and taps.
        StandIn.data("api/articleInfo/list/v3", FindFragmentTest.ARTICLES);
    }

    @After
    public void tearDown() {
        // Sticky events outlive the activity on the default bus, so they are cleared after each
        // test to keep them from reaching the next one.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * The history is written before setup because the activity reads it while creating the screen.
     */
    private void open(String history) throws Exception {
        SpfUtils.getInstance().setParam("search", history);
        controller = Robolectric.buildActivity(FindSearchActivity.class).setup();
        search = controller.get();
        root = search.getWindow().getDecorView();
        // The tag tab appearing is the sign that the tag request has been answered and the screen
        // is ready.
        StandIn.await(() -> Views.withText(root, "美妆") != null);
    }

    /** The value of key in the latest article query, or null before the first. */
    private String lastQuery(String key) {
        server.StubServer.Recorded last = StandIn.sent("api/articleInfo/list/v3");
        // fastjson's getString returns numbers as text too, so tagId is compared as "1".
        return last == null ? null : JSONObject.parseObject(last.body).getString(key);
    }

    private EditText input() {
        return search.findViewById(R.id.et_share);
    }

    @Test
    public void searchesByButtonKeyboardAndHistoryPerTagAndKeepsTheHistory() throws Exception {
        // The two seeded entries show as tags, oldest first.
        open("面膜:美甲");
        assertNotNull(Views.withText(root, "面膜"));

        // A new term is appended: "面膜:美甲" becomes "面膜:美甲:补水", and the history panel relative_list
        // hides while results show.
        input().setText("补水");
        search.findViewById(R.id.txt_share).performClick();
        assertEquals("面膜:美甲:补水", SpfUtils.getInstance().getParam("search", ""));
        assertEquals(View.GONE, search.findViewById(R.id.relative_list).getVisibility());
        StandIn.await(() -> "补水".equals(lastQuery("articleTitle")) && Views.withText(root, "春日妆容") != null);

        // Searching a term already stored moves it to the end: removing "面膜" from "面膜:美甲:补水"
        // leaves "美甲:补水", and appending gives "美甲:补水:面膜".
        input().setText("面膜");
        input().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("美甲:补水:面膜", SpfUtils.getInstance().getParam("search", ""));
        StandIn.await(() -> "面膜".equals(lastQuery("articleTitle")));

        ((TabLayout) search.findViewById(R.id.tab_find_layout)).getTabAt(1).select();
        StandIn.await(() -> "1".equals(lastQuery("tagId")));
        assertEquals("面膜", lastQuery("articleTitle"));

        // an article opened from the results, and back: the results stay
        StandIn.await(() -> Views.withText(root, "春日妆容") != null);
        // Opening a result and coming back through restart must keep both the typed text and the
        // hidden history panel.
        Views.tap(root, "春日妆容");
        assertEquals(FindDetailsActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().restart().resume();
        assertEquals("面膜", input().getText().toString());
        assertEquals(View.GONE, search.findViewById(R.id.relative_list).getVisibility());

        // Clearing the input brings the history panel back.
        search.findViewById(R.id.img_clean).performClick();
        assertEquals("", input().getText().toString());
        assertEquals(View.VISIBLE, search.findViewById(R.id.relative_list).getVisibility());
        // Tapping a history tag fills the input, searches, and moves the tag to the end:
        // "美甲:补水:面膜" becomes "补水:面膜:美甲".
        Views.tap(search.findViewById(R.id.flow), "美甲");
        assertEquals("美甲", input().getText().toString());
        assertEquals("补水:面膜:美甲", SpfUtils.getInstance().getParam("search", ""));
        StandIn.await(() -> "美甲".equals(lastQuery("articleTitle")));

        // clean_str empties the stored history and removes every tag from the flow view.
        search.findViewById(R.id.clean_str).performClick();
        assertEquals("", SpfUtils.getInstance().getParam("search", ""));
        assertEquals(0, ((android.view.ViewGroup) search.findViewById(R.id.flow)).getChildCount());
    }

    @Test
    public void theHistoryKeepsTheEightNewest() throws Exception {
        // The history already holds eight entries, so one more makes nine and the oldest, a1, is
        // dropped.
        open("a1:a2:a3:a4:a5:a6:a7:a8");
        input().setText("z");
        search.findViewById(R.id.txt_share).performClick();
        assertEquals("a2:a3:a4:a5:a6:a7:a8:z", SpfUtils.getInstance().getParam("search", ""));
        // An empty search leaves the stored history unchanged.
        input().setText("");
        search.findViewById(R.id.txt_share).performClick();
        assertEquals("a2:a3:a4:a5:a6:a7:a8:z", SpfUtils.getInstance().getParam("search", ""));
    }
}
