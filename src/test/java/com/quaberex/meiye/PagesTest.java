/*
 * Builds MyNotActivity and MessageDetailsActivity with intent extras and reads each WebView's last
 * loaded address through Robolectric's shadow. MyNotActivity takes two routes. Given only a title
 * and an id, it asks imagesUrl with that id as commonType and loads the answer. Given a url, it
 * loads that address directly and sends no request.
 */
package com.quaberex.meiye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.Activity.MessageDetailsActivity;
import com.quaberex.meiye.Activity.MyNotActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web pages: an agreement whose address the server gives, a page opened with its address, a message page. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
    }

    @Test
    public void anAgreementShowsThePageTheServerNames() throws Exception {
        // The answer is a bare JSON string holding the page address.
        StandIn.data("api/common/imagesUrl", "\"https://h5.example.com/service.html\"");
        MyNotActivity page = Robolectric.buildActivity(MyNotActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MyNotActivity.class).putExtra("title", "服务协议").putExtra("id", "3")).setup().get();
        WebView web = page.findViewById(R.id.web_message);
        // The address arrives only after a request, so the test waits for any load before
        // comparing.
        StandIn.await(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("https://h5.example.com/service.html", shadowOf(web).getLastLoadedUrl());
        // The id extra "3" is sent as commonType.
        assertEquals("3", JSONObject.parseObject(StandIn.sent("api/common/imagesUrl").body).getString("commonType"));
        // The title extra is shown on the page.
        assertNotNull(Views.withText(page.getWindow().getDecorView(), "服务协议"));
    }

    @Test
    public void aPageGivenItsAddressIsShownWithoutAsking() throws Exception {
        MyNotActivity chat = Robolectric.buildActivity(MyNotActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MyNotActivity.class).putExtra("title", "客服服务").putExtra("url", "https://kf.example.com/chat")).setup().get();
        // With a url extra the page loads at once, so no wait is needed.
        assertEquals("https://kf.example.com/chat", shadowOf((WebView) chat.findViewById(R.id.web_message)).getLastLoadedUrl());
        // No imagesUrl request is made when the address is given.
        assertNull(StandIn.sent("api/common/imagesUrl"));

        // A message page loads the url extra it is given, without a request.
        MessageDetailsActivity message = Robolectric.buildActivity(MessageDetailsActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), MessageDetailsActivity.class).putExtra("url", "https://h5.example.com/spring.html"))
                .setup().get();
        assertEquals("https://h5.example.com/spring.html",
                shadowOf((WebView) message.findViewById(R.id.web_message)).getLastLoadedUrl());
    }
}
