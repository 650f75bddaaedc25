package com.telnolio.myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telnolio.myapp.util.DateUtil;
import com.telnolio.myapp.util.SPUtil;
import com.telnolio.myapp.view.activity.CardDetailActivity;
import com.telnolio.myapp.view.activity.CardsActivity;
import com.telnolio.myapp.view.activity.ChangDiYuDingActivity;
import com.telnolio.myapp.view.activity.HZDetailActivity;
import com.telnolio.myapp.view.activity.HeZuoActivity;
import com.telnolio.myapp.view.activity.IndexMainActivity;
import com.telnolio.myapp.view.activity.KCDetailActivity;
import com.telnolio.myapp.view.activity.KeChengActivity;
import com.telnolio.myapp.view.activity.SaiShiActivity;
import com.telnolio.myapp.view.activity.SaiShiDetailActivity;
import com.telnolio.myapp.view.activity.YuDingDetailActivity;
import com.telnolio.myapp.view.fragment.SelectorFragment;
import com.telnolio.myapp.view.widget.TabHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The venue part against the API stand-in: venue home, booking tab, member cards, courses, court
 * booking, events and cooperation.
 */
@RunWith(RobolectricTestRunner.class)
public class VenueTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.servers();
        TestSupport.seeded();
        // With tag_dialog set, main screens open without the privacy dialog.
        SPUtil.put(App.getContext(), "tag_dialog", true);
    }

    private static String text(android.app.Activity a, int id) {
        // TestSupport.view searches only the screen's own binding, so a tv_title in the shared
        // title bar is never picked up here.
        return ((TextView) TestSupport.view(a, id)).getText().toString();
    }

    private static String dialled(android.app.Activity a) {
        // Taps the call button and returns the part of the dial URI after its scheme. For a screen
        // without a number, this is an empty string.
        TestSupport.view(a, R.id.btn_pay).performClick();
        Intent dial = TestSupport.started(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        return dial.getData().getSchemeSpecificPart();
    }

    private static int pages(View autoRollLayout) {
        // The auto-roll layout's first child is its ViewPager, and the adapter's count is the
        // number of banner pages.
        return ((ViewPager) ((ViewGroup) autoRollLayout).getChildAt(0)).getAdapter().getCount();
    }

    /**
     * Starts the screen and waits until the view with the id shows text or list items.
     */
    private static <T extends android.app.Activity> T load(Class<T> cls, Intent intent, int id) {
        T activity = TestSupport.start(cls, intent);
        View view = TestSupport.view(activity, id);
        // A TextView is waited on until it has text, and any other view until its list has items.
        // The extra 1.5 s of fake time then lets later posted updates run before the checks.
        TestSupport.idleUntil(() -> view instanceof TextView ? ((TextView) view).length() > 0 : TestSupport.count(view) > 0);
        TestSupport.idle(1500);
        return activity;
    }

    @Test
    public void venueHomeShowsThePlaceAndSwitchesPlace() {
        IndexMainActivity main = TestSupport.start(IndexMainActivity.class, new Intent());
        // Tab 4 holds the venue home; the wait ends when the place's six list items have arrived.
        main.changeTab(4);
        View home = ((TabHost) main.findViewById(R.id.tab_host)).getCurrentFragment().getView();
        TestSupport.idleUntil(() -> TestSupport.count(home.findViewById(R.id.recycler_view)) == 6);
        // The banner must have 4 pages, and one banner image URL must appear in the getImgs log.
        assertEquals(4, pages(home.findViewById(R.id.auto_roll_layout)));
        assertTrue(TestSupport.logged("getImgs", "url=http://localhost/banner/1b.png"));

        // Item 0 opens card detail with the id as the string "1".
        TestSupport.clickItem(home.findViewById(R.id.recycler_view), 0, R.id.root);
        Intent card = TestSupport.started(main);
        assertEquals(CardDetailActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("1", card.getStringExtra("id"));
        // The five entry buttons open the five screens in the same order. Each passes place id 1
        // as an int extra, unlike card detail's string id.
        int[] buttons = {R.id.view_1, R.id.view_2, R.id.view_3, R.id.ll_ss, R.id.ll_hz};
        Class<?>[] screens = {CardsActivity.class, KeChengActivity.class, ChangDiYuDingActivity.class, SaiShiActivity.class, HeZuoActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            Intent open = TestSupport.started(main);
            assertEquals(screens[i].getName(), open.getComponent().getClassName());
            assertEquals(1, open.getIntExtra("id", 0));
        }

        // Tapping the title opens the place picker, and its third entry switches place. The title
        // changes at once, while the banner (3 pages) and the list (5 items) update when the new
        // data arrives.
        home.findViewById(R.id.tv_title).performClick();
        ViewGroup places = ShadowDialog.getLatestDialog().findViewById(R.id.ll_places);
        places.getChildAt(2).performClick();
        assertEquals("城北体育馆", ((TextView) home.findViewById(R.id.tv_title)).getText().toString());
        TestSupport.idleUntil(() -> pages(home.findViewById(R.id.auto_roll_layout)) == 3);
        TestSupport.idleUntil(() -> TestSupport.count(home.findViewById(R.id.recycler_view)) == 5);
    }

    @Test
    public void bookingTabListsTheBundledVenuesInOrder() {
        IndexMainActivity main = TestSupport.start(IndexMainActivity.class, new Intent());
        // Tab 5 lists bundled venues, so 1.5 s of fake time is enough and no wait on the server is
        // needed.
        main.changeTab(5);
        View yuding = ((TabHost) main.findViewById(R.id.tab_host)).getCurrentFragment().getView();
        TestSupport.idle(1500);
        View list = yuding.findViewById(R.id.recycler_view);
        assertEquals(4, TestSupport.count(list));
        assertEquals(View.VISIBLE, yuding.findViewById(R.id.rl_footer).getVisibility());
        // In the bundled order, position 0 holds venue id 4 and position 3 holds venue id 3.
        TestSupport.clickItem(list, 0, R.id.root);
        Intent open = TestSupport.started(main);
        assertEquals(YuDingDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("4", open.getStringExtra("id"));
        TestSupport.clickItem(list, 3, R.id.root);
        assertEquals("3", TestSupport.started(main).getStringExtra("id"));
    }

    @Test
    public void memberCardsFollowTheSelectors() {
        // Place 2 is passed as an int. It starts with 2 spot choices and 1 card in the grid.
        CardsActivity cards = load(CardsActivity.class, new Intent().putExtra("id", 2), R.id.recycler_view);
        View grid = TestSupport.view(cards, R.id.recycler_view);
        View types = cards.findViewById(R.id.recycle1);
        View spots = cards.findViewById(R.id.recycle2);
        assertEquals(2, TestSupport.count(spots));
        assertEquals(1, TestSupport.count(grid));

        // A spot tapped straight after a type tap must stay unselected. After 1.5 s of fake time,
        // the same tap takes effect.
        TestSupport.clickItem(types, 2, R.id.tv_sel);
        TestSupport.clickItem(spots, 1, R.id.tv_sel);
        assertFalse(((androidx.recyclerview.widget.RecyclerView) spots).findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.tv_sel).isSelected());
        TestSupport.idle(1500);
        TestSupport.clickItem(spots, 1, R.id.tv_sel);
        // That type and spot pair match no card, so the grid empties. Choosing type 1 then brings
        // one card back.
        TestSupport.idleUntil(() -> TestSupport.count(grid) == 0);
        TestSupport.idle(1500);
        TestSupport.clickItem(types, 1, R.id.tv_sel);
        TestSupport.idleUntil(() -> TestSupport.count(grid) == 1);
        TestSupport.clickItem(grid, 0, R.id.root);
        CardDetailActivity detail = load(CardDetailActivity.class, TestSupport.started(cards), R.id.tv_name);
        assertEquals("网球次卡", text(detail, R.id.tv_name));
        assertEquals("次卡", text(detail, R.id.tv_type));
        assertEquals("60天", text(detail, R.id.tv_has_time));
        assertEquals("网球场", text(detail, R.id.tv_fanwei));
        assertEquals("城北体育馆", text(detail, R.id.tv_tiyuguan));
        assertEquals("北环路20号", text(detail, R.id.tv_address));
        assertEquals("0531-7654321", dialled(detail));
        // Card "12" is loaded by id alone. It has no phone number, so the dial URI carries an
        // empty number.
        CardDetailActivity bare = load(CardDetailActivity.class, new Intent().putExtra("id", "12"), R.id.tv_name);
        assertEquals("体验次卡", text(bare, R.id.tv_name));
        assertEquals("", dialled(bare));

        SelectorFragment selector = (SelectorFragment) cards.getSupportFragmentManager().findFragmentById(R.id.selector_fragment);
        AtomicInteger reported = new AtomicInteger();
        // The callback stores the spot it is given. The wait ends once a non-zero spot is
        // reported, and that spot must be 11.
        selector.getData(1, (type, spot) -> reported.set(spot));
        TestSupport.idleUntil(() -> reported.get() != 0);
        assertEquals(11, reported.get());
        // Lays the row out again; the item's frame itself takes no tap.
        TestSupport.clickItem(spots, 0, 0);
        assertTrue(((RecyclerView) spots).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_sel).isSelected());
    }

    @Test
    public void coursesOpenTheirDetailWithACarousel() {
        KeChengActivity courses = load(KeChengActivity.class, new Intent().putExtra("id", 1), R.id.recycler_view);
        View list = TestSupport.view(courses, R.id.recycler_view);
        assertEquals(2, TestSupport.count(list));
        // Id 0 clicks the item view itself, here the second course.
        TestSupport.clickItem(list, 1, 0);
        KCDetailActivity detail = load(KCDetailActivity.class, TestSupport.started(courses), R.id.tv_name);
        assertEquals("成人游泳入门", text(detail, R.id.tv_name));
        assertEquals("￥449.0", text(detail, R.id.tv_price));
        assertEquals("游泳", text(detail, R.id.tv_type));
        assertEquals("成人游泳入门，每周两次课。", text(detail, R.id.tv_detail).trim());
        View roll = TestSupport.view(detail, R.id.auto_roll_layout);
        // The carousel has 4 pages and must be on item 1 after loading.
        assertEquals(4, pages(roll));
        assertEquals(1, ((ViewPager) ((ViewGroup) roll).getChildAt(0)).getCurrentItem());
        assertEquals("0531-1234567", dialled(detail));
    }

    @Test
    public void courtBookingShowsTodayAndTomorrow() {
        ChangDiYuDingActivity venues = load(ChangDiYuDingActivity.class, new Intent().putExtra("id", 1), R.id.recycler_view);
        View list = TestSupport.view(venues, R.id.recycler_view);
        assertEquals(2, TestSupport.count(list));
        TestSupport.clickItem(list, 1, R.id.root);
        YuDingDetailActivity detail = load(YuDingDetailActivity.class, TestSupport.started(venues), R.id.tv_name);
        assertEquals("示例中心游泳馆", text(detail, R.id.tv_name));
        // Today's line starts with the current date in ISO form followed by a weekday, so the
        // expected value follows the real clock.
        assertTrue(text(detail, R.id.tv_today_info).startsWith(LocalDate.now().toString() + " 星期"));
        assertEquals("剩余 6", text(detail, R.id.tv_today_left));
        assertEquals("剩余 10", text(detail, R.id.tv_tomorrow_left));
        assertEquals("淋浴、停车、器材租赁", text(detail, R.id.tv_service));
        assertEquals("0531-1234567", dialled(detail));

        // Setting the private id field to place 3 and refreshing must leave the list empty.
        ReflectionHelpers.setField(venues, "id", 3);
        venues.freshData();
        TestSupport.idleUntil(() -> TestSupport.count(list) == 0);
    }

    @Test
    public void eventsOpenTheirDetail() {
        SaiShiActivity events = load(SaiShiActivity.class, new Intent().putExtra("id", 1), R.id.recycler_view);
        View list = TestSupport.view(events, R.id.recycler_view);
        assertEquals(2, TestSupport.count(list));
        TestSupport.clickItem(list, 0, 0);
        SaiShiDetailActivity detail = load(SaiShiDetailActivity.class, TestSupport.started(events), R.id.tv_name);
        assertEquals("全民羽毛球公开赛", text(detail, R.id.tv_name));
        // The expected dates are built with the app's own DateUtil, so they follow the same
        // formatting and time zone. Start and end are joined by '-'.
        assertEquals(DateUtil.getTimeYMDByLong(1782864000000L) + "-" + DateUtil.getTimeYMDByLong(1783036800000L), text(detail, R.id.tv_time));
        // Price and remaining places share one view, separated by two spaces.
        assertEquals("￥50.0  余 30", text(detail, R.id.tv_price));
        assertEquals("示例中心", text(detail, R.id.tv_place));
        assertEquals("0531-1234567", dialled(detail));
    }

    @Test
    public void cooperationListsTheThreeFilesInOrder() {
        HeZuoActivity coop = load(HeZuoActivity.class, new Intent(), R.id.recycler_view);
        View list = TestSupport.view(coop, R.id.recycler_view);
        assertEquals(3, TestSupport.count(list));
        // Tapping the third item's ll passes id "3".
        TestSupport.clickItem(list, 2, R.id.ll);
        Intent open = TestSupport.started(coop);
        assertEquals("3", open.getStringExtra("id"));
        TestSupport.clickItem(list, 0, R.id.ll);
        HZDetailActivity detail = TestSupport.start(HZDetailActivity.class, TestSupport.started(coop));
        android.webkit.WebView web = TestSupport.view(detail, R.id.web_view);
        // The detail loads its HTML through loadDataWithBaseURL; the wait ends at the first such
        // load.
        TestSupport.idleUntil(() -> org.robolectric.Shadows.shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals("<h3>团体赛事合作</h3><p>欢迎来电洽谈合作。</p>", org.robolectric.Shadows.shadowOf(
                web).getLastLoadDataWithBaseURL().data);
        // The cooperation detail dials its own number rather than the venue's.
        assertEquals("0531-1000001", dialled(detail));
    }
}
