/*
 * Tests MyDistributionActivity, reusing MyRebateActivityTest's GOODS format and row helper. setUp
 * serves the banner, the distribution goods, the recommend goods and the statistics, then builds
 * the activity. tearDown destroys it. The first test reads the goods, statistics and
 * invited-friends pages. The second recreates the activity and checks that goods are requested
 * again from the distribution endpoint and never from the recommend one.
 */
package com.quaberex.meiye.Activity;

import static com.quaberex.meiye.Activity.MyRebateActivityTest.row;
import static com.quaberex.meiye.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.quaberex.meiye.Fragment.other.DistributionInvitationUsersFragment;
import com.quaberex.meiye.Fragment.other.DistributionStatisticsFragment;
import com.quaberex.meiye.Fragment.other.RecommendRebateFragment;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Distribution: its goods, the statistics by month, the invited friends; the goods stay its own when re-created. */
@RunWith(RobolectricTestRunner.class)
public class MyDistributionActivityTest {
    private static final String GOODS = "api/distribution/goods/v3";
    private ActivityController<MyDistributionActivity> controller;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
        StandIn.data("api/distribution/distributionImage/v3", "\"${HOST}images/top.png\"");
        // Recommend goods get different texts from distribution goods, so a row loaded from the
        // wrong endpoint would show up in the assertions.
        StandIn.data(GOODS, String.format(MyRebateActivityTest.GOODS, "肩颈舒缓SPA", "分销佣金 ¥16.80"));
        StandIn.data("api/recommend/goods/v3", String.format(MyRebateActivityTest.GOODS, "补水保湿护理", "推荐返利 ¥9.90"));
        StandIn.data("api/distribution/statistics/v3", "{\"allSumAmount\":860,\"allRebate\":86,\"month\":\"2030-01\",\"total\":1,"
                + "\"list\":[{\"cardName\":\"肩颈舒缓SPA\",\"userNickName\":\"小丽\",\"recordAmount\":\"16.80\",\"recordStatus\":\"1\"}]}");
        controller = Robolectric.buildActivity(MyDistributionActivity.class).setup();
    }

    @After
    public void tearDown() {
        // Destroying the activity after each test keeps it from living on into the next one.
        controller.pause().stop().destroy();
    }

    @Test
    public void goodsStatisticsAndInvitedFriends() throws Exception {
        FragmentActivity activity = controller.get();
        // RecommendRebateFragment is the goods page here too, and it must show the distribution
        // goods.
        View goods = row(Views.page(activity, RecommendRebateFragment.class), R.id.recycler_list);
        assertEquals("肩颈舒缓SPA", text(goods, R.id.title_article));
        assertEquals("分销佣金 ¥16.80", text(goods, R.id.txt_rebate_info));
        // A null recorded request means the recommend endpoint was never called.
        assertNull(StandIn.sent("api/recommend/goods/v3"));

        View statistics = Views.page(activity, DistributionStatisticsFragment.class);
        View record = row(statistics, R.id.recycler_rebate_detailed);
        // allSumAmount 860 is shown with two decimals and a unit suffix.
        assertEquals("860.00元", text(statistics, R.id.txt_all_price));
        assertEquals("肩颈舒缓SPA", text(record, R.id.txt_card_name));
        assertEquals("小丽", text(record, R.id.txt_user_name));
        // A record with recordStatus "1" keeps its finished icon invisible.
        assertEquals(View.INVISIBLE, record.findViewById(R.id.img_get_finish).getVisibility());

        // The invited-users answer is set before the third page is selected, so it is already
        // served when that page asks.
        StandIn.data("api/distribution/invitationUsers/v3", "{\"total\":2,\"list\":[{\"userNickName\":\"小丽\","
                + "\"registerTime\":\"2030-01-03\"},{\"userNickName\":\"阿芳\",\"registerTime\":\"2030-01-04\"}]}");
        ((ViewPager) activity.findViewById(R.id.viewpager_rebate)).setCurrentItem(2);
        View users = Views.page(activity, DistributionInvitationUsersFragment.class);
        View friend = row(users, R.id.recycler_detailed);
        // The user count shows the answer's total, 2.
        assertEquals("（ 2人 ）", text(users, R.id.txt_user_num));
        assertEquals("小丽", text(friend, R.id.txt_user_name));
        assertEquals("2030-01-03", text(friend, R.id.txt_get_time));
    }

    @Test
    public void theGoodsTabStillAsksForDistributionGoodsWhenTheScreenIsRecreated() throws Exception {
        StandIn.await(() -> StandIn.sent(GOODS) != null);
        // Counting requests before recreate lets skip(asked) look only at requests made
        // afterwards.
        int asked = StandIn.server().requests().size();
        controller.recreate();
        StandIn.await(() -> StandIn.server().requests().stream().skip(asked).anyMatch(r -> r.path.equals(GOODS)));
        assertNull(StandIn.sent("api/recommend/goods/v3"));
    }
}
