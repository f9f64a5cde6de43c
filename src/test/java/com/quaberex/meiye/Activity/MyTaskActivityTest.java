/*
 * Runs MyTaskActivity against a two-task reply registered with StandIn. One task is in progress
 * with articleId 0; the other is completed with articleId 203 and beanNumber 10. The test checks
 * the first page request and the row texts. It checks that each row's action starts
 * KeepDiaryActivity or DiaryDetailActivity with that task's data. Finally it checks that a restart
 * cycle requests the list again without changing the task count.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.Bean.CampaginInfoBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** My tasks: the list; an open task's experience is published, a done one's diary is shown; back, the list is fresh. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MyTaskActivityTest {

    @Test
    public void tasksOpenThePublishingOrTheirDiaryAndReloadOnReturn() throws Exception {
        StandIn.start();
        StandIn.login();
        StandIn.data("api/userInfo/taskList/v3", "{\"total\":2,\"list\":["
                + "{\"recordId\":801,\"goodsSkuId\":601,\"taskSource\":\"补水保湿护理\",\"recordStatus\":\"2\",\"articleId\":0,"
                + "\"commonTaskExplainVo\":[{\"explainContent\":\"发布体验日记\",\"endSetting\":\"3\",\"detailStatus\":\"1\"}]},"
                + "{\"recordId\":802,\"goodsSkuId\":602,\"taskSource\":\"精致洗剪吹\",\"recordStatus\":\"3\",\"articleId\":203,\"beanNumber\":\"10\","
                + "\"commonTaskExplainVo\":[{\"explainContent\":\"发布体验日记\",\"endSetting\":\"3\",\"detailStatus\":\"3\"}]}]}");
        ActivityController<MyTaskActivity> controller = Robolectric.buildActivity(MyTaskActivity.class).setup();
        MyTaskActivity tasks = controller.get();
        View root = tasks.getWindow().getDecorView();
        // Waiting for the second task's name means the whole reply has been bound, not only the
        // first row.
        StandIn.await(() -> Views.withText(root, "精致洗剪吹") != null);
        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/userInfo/taskList/v3").body);
        assertEquals(1, sent.getIntValue("pageNo"));
        assertEquals(10, sent.getIntValue("pageSize"));
        // The completed task's reward line is built from beanNumber 10.
        assertTrue(Views.texts(root).containsAll(java.util.Arrays.asList("进行中", "已完成", "已到账 青春豆 10 个")));

        Views.tap(root, "更多操作");
        // The open task (recordId 801) leads to KeepDiaryActivity with type 1 and the task bean as
        // a serializable extra.
        Intent publish = shadowOf(tasks).getNextStartedActivity();
        assertEquals(KeepDiaryActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals(1, publish.getIntExtra("type", 0));
        assertEquals(801, ((CampaginInfoBean) publish.getSerializableExtra("CampaginInfoBean")).getRecordId());
        Views.tap(root, "查看日记");
        // The done task's diary link carries its articleId, 203.
        Intent diary = shadowOf(tasks).getNextStartedActivity();
        assertEquals(DiaryDetailActivity.class.getName(), diary.getComponent().getClassName());
        assertEquals(203, diary.getIntExtra("articleId", 0));

        // Kept to compare by identity, so the wait passes only once a newer list request has been
        // recorded after the restart.
        server.StubServer.Recorded before = StandIn.sent("api/userInfo/taskList/v3");
        controller.pause().stop().restart().resume();
        StandIn.await(() -> StandIn.sent("api/userInfo/taskList/v3") != before && Views.withText(root, "精致洗剪吹") != null);
        // The adapter holds one item more than the tasks, so subtracting one gives the task count.
        // After the reload it is still 2, not a list with the same tasks added twice.
        assertEquals(2, ((RecyclerView) tasks.findViewById(R.id.recycler_list)).getAdapter().getItemCount() - 1);
    }
}
