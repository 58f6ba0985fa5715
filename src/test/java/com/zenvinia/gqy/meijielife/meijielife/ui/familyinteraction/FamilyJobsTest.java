/*
 * Robolectric tests walk the family-interaction screens end to end against the ServerRule server.
 * They cover adding, listing, showing, editing and deleting birthdays and memorial days, festival
 * countdowns, greeting cards with a photo and a voice, sharing, gifts, and incomplete forms that
 * are refused. Each step clicks a view and builds the screen that click started with open, which
 * keeps the intent in started. Later, answer hands that screen's result back so the caller
 * refreshes as on a device. Because open overwrites started, a test copies it before opening the
 * next screen. Server state is read back through list, and main-looper time moves in short idle
 * steps after each click.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

import static com.zenvinia.gqy.meijielife.meijielife.ServerRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpClient;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.util.LocalPathUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.audio.AudioRecordManager;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** Family interaction (家庭互动): birthdays, memorial days and festivals; happy memories; greeting cards and gifts. */
@RunWith(RobolectricTestRunner.class)
public class FamilyJobsTest {
    /**
     * The user id is set on the local user bean and sent as uid by list and saveBirthday, so every
     * server list read here belongs to it.
     */
    private static final String UID = "1";

    @Rule
    public ServerRule srv = new ServerRule();

    /** The intent of the screen that the last open() started. */
    private Intent started;

    @Before
    public void signedIn() {
        // The user bean holds only an id and no server login happens; screens read the id from the
        // bean and the login flag.
        LoginBean.DataBean user = new LoginBean.DataBean();
        user.setId(Integer.parseInt(UID));
        AppApplication.getInstance().setUserbean(RuntimeEnvironment.getApplication(), user);
        AppApplication.setBooleanValue("is_login", true);
    }

    // ------------------------------------------------------------------ jobs

    /** A birthday is added (relationship, date, reminder), listed with its days left and shown in detail. */
    @Test
    public void birthdayIsAddedWithAReminderListedAndShown() throws Exception {
        FamilyInteractionActivity family = Robolectric.buildActivity(FamilyInteractionActivity.class).setup().get();
        BirthdayRecordActivity records = open(family, R.id.rl_birthday, BirthdayRecordActivity.class);
        AddBirthdayActivity add = open(records, R.id.tv_right, AddBirthdayActivity.class);
        // Kept because the later open calls overwrite started, while answer needs this request to
        // return the add screen's result.
        Intent toAdd = started;
        // The relationship list has to hold its three groups before "长辈" and then "爸爸" can be
        // tapped.
        waitUntil(() -> count(add) == 3);
        tap(add, "长辈");
        tap(add, "爸爸");
        // The date is ten days ahead in 1960; the list still shows ten days left, so the countdown
        // is taken from month and day.
        LocalDate day = LocalDate.now().plusDays(10);
        pickDate(add, R.id.tv_gregorian_calendar, day.withYear(1960));
        setReminder(add, "提前1天");
        click(add.findViewById(R.id.btn_finish));
        waitUntil(add::isFinishing);
        // Returning the add screen's result makes the record list reload, and the new entry then
        // appears as its only row.
        answer(records, toAdd, add);
        waitUntil(() -> count(records) == 1);

        View row = row(records, 0);
        assertEquals("爸爸的生日还有", text(row, R.id.tv_who));
        assertEquals("10天", text(row, R.id.tv_day));
        JsonObject saved = list("selectKinshipInteractBirthdayList").get(0).getAsJsonObject();
        // Choosing the one-day-ahead reminder is stored as reminds "2", and the birth year is kept
        // as 1960.
        assertEquals("2", saved.get("reminds").getAsString());
        assertEquals("1960", saved.get("year").getAsString());

        BirthdayDetailActivity detail = open(records, row, BirthdayDetailActivity.class);
        waitUntil(() -> "爸爸的生日".equals(text(detail, R.id.tv_name)));
        assertEquals("10", text(detail, R.id.tv_left_day));
        // The detail shows the month unpadded and the day as two digits, e.g. March 8 gives
        // "3月08日".
        assertEquals(String.format(Locale.ROOT, "%d月%02d日", day.getMonthValue(), day.getDayOfMonth()),
                text(detail, R.id.tv_date));
    }

    /** A memorial day with a chosen background is added, listed, shown, and deleted from its edit screen. */
    @Test
    public void memorialDayIsAddedWithABackgroundThenDeleted() throws Exception {
        FamilyInteractionActivity family = Robolectric.buildActivity(FamilyInteractionActivity.class).setup().get();
        MemorialDayActivity memorials = open(family, R.id.rl_memorialday, MemorialDayActivity.class);
        AddMemorialDayActivity add = open(memorials, R.id.tv_right, AddMemorialDayActivity.class);
        Intent toAdd = started;
        ((EditText) add.findViewById(R.id.edt_content)).setText("结婚纪念日");
        // Twenty days ahead but in 2015, so the list's "还有20天" again depends on month and day
        // only.
        LocalDate day = LocalDate.now().plusDays(20).withYear(2015);
        pickDate(add, R.id.tv_gregorian_calendar, day);
        settle(); // the choices (backgrounds, reminders) have come
        SettingBgActivity bg = open(add, R.id.rl_bg_setting, SettingBgActivity.class);
        // Kept so answer can return the background choice to the add screen after later opens.
        Intent toBg = started;
        assertTrue(offset(bg) > 0); // its title bar sits below the status bar
        // The RecyclerView only creates child rows during layout, so layout comes first; the
        // second row is the background stored as background_id "2".
        layout(bg);
        click(((RecyclerView) bg.findViewById(R.id.recycler_view)).getChildAt(1).findViewById(R.id.ll_root));
        click(bg.findViewById(R.id.tv_right));
        answer(add, toBg, bg);
        setReminder(add, "当天提醒");
        click(add.findViewById(R.id.btn_finish));
        waitUntil(add::isFinishing);
        answer(memorials, toAdd, add);
        waitUntil(() -> count(memorials) == 1);

        View row = row(memorials, 0);
        assertEquals("结婚纪念日", text(row, R.id.tv_who));
        assertEquals("还有20天", text(row, R.id.tv_day));
        assertEquals("2", list("selectKinshipInteractMemorialList").get(0).getAsJsonObject()
                .get("background_id").getAsString());

        MemorialDayDetailActivity detail = open(memorials, row, MemorialDayDetailActivity.class);
        Intent toDetail = started;
        waitUntil(() -> "结婚纪念日".equals(text(detail, R.id.tv_name)));
        // The detail repeats the twenty days left, and its header is also moved down below the
        // status bar.
        assertEquals("20", text(detail, R.id.tv_left_day));
        assertTrue(offset(detail) > 0);
        AddMemorialDayActivity edit = openFromMore(detail, R.id.tv_edit, AddMemorialDayActivity.class);
        Intent toEdit = started;
        click(edit.findViewById(R.id.btn_finish)); // saved unchanged, it keeps its background
        waitUntil(edit::isFinishing);
        // The background chosen earlier is still "2" on the server after the unchanged save.
        assertEquals("2", list("selectKinshipInteractMemorialList").get(0).getAsJsonObject()
                .get("background_id").getAsString());
        answer(detail, toEdit, edit);
        // Lets the detail's reload finish before the "more" pop-up is opened again for the delete.
        settle();
        edit = openFromMore(detail, R.id.tv_edit, AddMemorialDayActivity.class);
        toEdit = started;
        // Deleting from the edit screen needs the confirm dialog; the edit screen finishes, its
        // result closes the detail, and the detail's result empties the list.
        click(edit.findViewById(R.id.tv_right));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ENSURE));
        waitUntil(edit::isFinishing);
        answer(detail, toEdit, edit);
        assertTrue(detail.isFinishing());
        answer(memorials, toDetail, detail);
        assertEquals(0, count(memorials));
        assertEquals(0, list("selectKinshipInteractMemorialList").size());
    }

    /** A lunar birthday and memorial day stay lunar when the Gregorian picker is opened and cancelled. */
    @Test
    public void lunarDateStaysLunarWhenTheGregorianPickerIsCancelled() throws Exception {
        FamilyInteractionActivity family = Robolectric.buildActivity(FamilyInteractionActivity.class).setup().get();
        BirthdayRecordActivity records = open(family, R.id.rl_birthday, BirthdayRecordActivity.class);
        AddBirthdayActivity birthday = open(records, R.id.tv_right, AddBirthdayActivity.class);
        waitUntil(() -> count(birthday) == 3);
        tap(birthday, "长辈");
        tap(birthday, "爸爸");
        pickLunarThenCancelGregorian(birthday, LocalDate.now().withYear(1960));
        setReminder(birthday, "提前1天");
        click(birthday.findViewById(R.id.btn_finish));
        waitUntil(birthday::isFinishing);
        // Type "2" on the server shows the lunar date was kept after the Gregorian picker was
        // cancelled.
        assertEquals("2", list("selectKinshipInteractBirthdayList").get(0).getAsJsonObject().get("type").getAsString());

        MemorialDayActivity memorials = open(family, R.id.rl_memorialday, MemorialDayActivity.class);
        AddMemorialDayActivity memorial = open(memorials, R.id.tv_right, AddMemorialDayActivity.class);
        ((EditText) memorial.findViewById(R.id.edt_content)).setText("结婚纪念日");
        pickLunarThenCancelGregorian(memorial, LocalDate.now().withYear(2015));
        settle();
        setReminder(memorial, "当天提醒");
        click(memorial.findViewById(R.id.btn_finish));
        waitUntil(memorial::isFinishing);
        assertEquals("2", list("selectKinshipInteractMemorialList").get(0).getAsJsonObject().get("type").getAsString());
    }

    /** The main screen counts the user's days and counts down to the festivals; a festival opens its detail. */
    @Test
    public void festivalsAreCountedDownOnTheMainScreen() throws Exception {
        // The birthday is saved straight to the server, so the main screen loads one birthday and
        // no memorial day.
        saveBirthday();
        FamilyInteractionActivity family = Robolectric.buildActivity(FamilyInteractionActivity.class).setup().get();
        GridView grid = family.findViewById(R.id.gv_festival);
        // The festival grid has to hold its five entries before its fourth cell is read.
        waitUntil(() -> grid.getAdapter().getCount() == 5);
        assertEquals("共1个", text(family, R.id.tv_birthday_left_day));
        assertEquals("共0个", text(family, R.id.tv_memorialday_left_day));

        LocalDate today = LocalDate.now();
        // Next national day: October 1 of this year, or of the next year once it has passed; on
        // the day itself the count is 0.
        LocalDate national = LocalDate.of(today.getYear(), 10, 1);
        if (national.isBefore(today)) {
            national = national.plusYears(1);
        }
        long left = java.time.temporal.ChronoUnit.DAYS.between(today, national);
        // The fourth cell is built directly from the adapter, so no grid layout is needed to read
        // or click it.
        View item = grid.getAdapter().getView(3, null, grid);
        assertEquals("国庆节", text(item, R.id.tv_memorialday_day_name));
        assertEquals("还有" + left + "天", text(item, R.id.tv_memorialday_left_day));
        OtherFestivalDetailActivity detail = open(family, item, OtherFestivalDetailActivity.class);
        assertEquals("国庆节", text(detail, R.id.tv_name));
        assertEquals("" + left, text(detail, R.id.tv_left_day));
        assertTrue(offset(detail) > 0);
    }

    /** A card's photo and words are kept as a happy memory: listed, shown, its voice downloaded, deleted. */
    @Test
    public void happyMemoryIsListedShownDownloadedAndDeleted() throws Exception {
        BirthdayDetailActivity birthday = birthdayDetail();
        makeCard(birthday, "妈妈生日快乐");

        HappyMemoriesActivity memories = openFromMore(birthday, R.id.tv_happy_memories, HappyMemoriesActivity.class);
        waitUntil(() -> count(memories) == 1);
        // The entry title starts with today's date in year-month-day form under the default
        // locale, because the card was made today.
        String today = new java.text.SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(new java.util.Date());
        assertEquals(today + "制作一张贺卡", text(row(memories, 0), R.id.tv_who));

        HappyMemoriesDetailActivity detail = open(memories, row(memories, 0), HappyMemoriesDetailActivity.class);
        Intent toDetail = started;
        waitUntil(() -> "妈妈生日快乐".equals(text(detail, R.id.tv_word)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.img_voice).getVisibility());
        String voice = list("selectKinshipInteractGreetingcardList", "type", "1").get(0).getAsJsonObject()
                .get("files_voice").getAsString();
        // The voice is expected under the audio folder, named after the last path segment of the
        // server's files_voice path.
        File downloaded = new File(LocalPathUtil.PATH_AUDIO, voice.substring(voice.lastIndexOf('/') + 1));
        click(detail.findViewById(R.id.img_voice));
        settle();
        // Seven bytes is the size of the recording speak wrote, so the downloaded file is the
        // uploaded voice.
        assertEquals(7, downloaded.length());

        click(detail.findViewById(R.id.tv_right));
        // The delete asks for confirmation; after it the detail finishes and its result leaves the
        // memories list and the server list empty.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ENSURE));
        waitUntil(detail::isFinishing);
        answer(memories, toDetail, detail);
        assertEquals(0, count(memories));
        assertEquals(0, list("selectKinshipInteractGreetingcardList", "type", "1").size());
    }

    /** A greeting card with a photo is made and sent, the share screen offers it (no WeChat here), and a
     *  gift is chosen. */
    @Test
    public void greetingCardIsSentSharedAndAGiftChosen() throws Exception {
        BirthdayDetailActivity birthday = birthdayDetail();
        Intent toShare = makeCard(birthday, "妈妈生日快乐");

        JsonObject card = list("selectKinshipInteractGreetingcardList", "type", "1").get(0).getAsJsonObject();
        assertEquals("妈妈生日快乐", card.get("word").getAsString());
        // The second template picked in makeCard is stored as background_id "2", and the uploaded
        // photo keeps a .jpg name.
        assertEquals("2", card.get("background_id").getAsString());
        assertTrue(card.get("files_pic").getAsString().endsWith(".jpg"));
        // The share screen is built from the intent that sending started, so it shows the card's
        // wish.
        ShareGreetCardActivity share = Robolectric.buildActivity(ShareGreetCardActivity.class, toShare).setup().get();
        assertEquals("妈妈生日快乐", text(share, R.id.tv_content));
        waitUntil(() -> count(share) == 2);
        click(share.findViewById(R.id.tv_we_chat));
        // With no title, the share button is refused with a toast; with a title, it reports that
        // the messaging app is not installed.
        assertEquals("请填写分享标题", ShadowToast.getTextOfLatestToast());
        ((EditText) share.findViewById(R.id.edt_title)).setText("生日贺卡");
        click(share.findViewById(R.id.tv_we_chat));
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());

        SendGiftActivity gifts = open(birthday, R.id.tv_send_gift, SendGiftActivity.class);
        waitUntil(() -> count(gifts) == 2);
        View first = row(gifts, 0);
        assertEquals("鲜花礼盒", text(first, R.id.tv_name));
        // The first gift shows its name and price as the server lists them.
        assertEquals("¥99", text(first, R.id.tv_price));
        WebViewActivity page = open(gifts, first, WebViewActivity.class);
        assertEquals("鲜花礼盒", started.getStringExtra("title"));
        // The gift page opens with the gift's name as its title and a URL under the server's seed
        // path.
        assertTrue(started.getStringExtra("url").startsWith(srv.server.baseUrl() + "/seed/"));
        assertFalse(page.isFinishing());
    }

    /** The card's photo is picked from the phone's downloads. */
    @Test
    public void greetingCardPhotoIsPickedFromDownloads() throws Exception {
        CreateGreetCardActivity card = open(birthdayDetail(), R.id.tv_make_card, CreateGreetCardActivity.class);
        click(card.findViewById(R.id.tv_add_photo));
        // The gallery entry starts a picker whose intent is consumed below when the result is
        // faked.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.gallery_txt));
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // as the downloads' documents provider names a downloaded file
        ProviderInfo downloads = new ProviderInfo();
        downloads.authority = "com.android.providers.downloads.documents";
        downloads.packageName = "com.android.providers.downloads";
        downloads.name = "com.android.providers.downloads.DownloadStorageProvider";
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addOrUpdateProvider(downloads);
        pm.addIntentFilterForProvider(new ComponentName(downloads.packageName, downloads.name),
                new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        shadowOf(card).receiveResult(shadowOf(card).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .setData(DocumentsContract.buildDocumentUri(downloads.authority, "raw:" + photo.getPath())));
        // The add-photo prompt is hidden once the screen has taken the picked photo.
        assertEquals(View.GONE, card.findViewById(R.id.tv_add_photo).getVisibility());
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void incompleteBirthdayOrMemorialDayIsRefused() {
        FamilyInteractionActivity family = Robolectric.buildActivity(FamilyInteractionActivity.class).setup().get();

        BirthdayRecordActivity records = open(family, R.id.rl_birthday, BirthdayRecordActivity.class);
        AddBirthdayActivity birthday = open(records, R.id.tv_right, AddBirthdayActivity.class);
        click(birthday.findViewById(R.id.btn_finish));
        assertEquals("请选择与你的关系", ShadowToast.getTextOfLatestToast());
        assertFalse(birthday.isFinishing());

        MemorialDayActivity memorials = open(family, R.id.rl_memorialday, MemorialDayActivity.class);
        AddMemorialDayActivity memorial = open(memorials, R.id.tv_right, AddMemorialDayActivity.class);
        click(memorial.findViewById(R.id.btn_finish));
        assertEquals("请输入纪念日内容", ShadowToast.getTextOfLatestToast());
        assertFalse(memorial.isFinishing());
    }

    // ------------------------------------------------------------------ steps

    /** A birthday (mother's, 8 March) as the add screen posts it. */
    private void saveBirthday() throws Exception {
        // Each value is passed as a key then a value; the detail later waits for the
        // mother's-birthday title this record produces.
        srv.post("lifeKinshipInteract/saveKinshipInteractBirthday.htm", "uid", UID, "seniority_id", "2", "year", "1965",
                "month", "3", "day", "08", "week", "0", "type", "1", "background_id", "1", "reminds", "1");
    }

    /** The detail of a saved birthday, opened from the birthday list. */
    private BirthdayDetailActivity birthdayDetail() throws Exception {
        saveBirthday();
        FamilyInteractionActivity family = Robolectric.buildActivity(FamilyInteractionActivity.class).setup().get();
        BirthdayRecordActivity records = open(family, R.id.rl_birthday, BirthdayRecordActivity.class);
        // The list must show the one saved birthday before its row can be opened.
        waitUntil(() -> count(records) == 1);
        BirthdayDetailActivity detail = open(records, row(records, 0), BirthdayDetailActivity.class);
        waitUntil(() -> "妈妈的生日".equals(text(detail, R.id.tv_name)));
        return detail;
    }

    /** Makes a greeting card on the screen the birthday opens (template, wish, a photo from the gallery, a
     *  recorded voice), sends it, and answers the intent of the share screen that sending started. */
    private Intent makeCard(BirthdayDetailActivity birthday, String wish) throws Exception {
        CreateGreetCardActivity card = open(birthday, R.id.tv_make_card, CreateGreetCardActivity.class);
        // The template list has to hold its three entries before the template tab and a row can be
        // used.
        waitUntil(() -> count(card) == 3);
        click(card.findViewById(R.id.tv_template));
        layout(card);
        // Layout creates the template rows; the second row becomes the card's background_id "2".
        click(((RecyclerView) card.findViewById(R.id.recycler_view)).getChildAt(1).findViewById(R.id.ll_root));

        click(card.findViewById(R.id.tv_text_bless));
        Dialog words = ShadowDialog.getLatestDialog();
        ((EditText) words.findViewById(R.id.edt_content)).setText(wish);
        click(words.findViewById(R.id.tv_confirm));

        click(card.findViewById(R.id.tv_add_photo));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.gallery_txt));
        Intent pick = shadowOf(card).getNextStartedActivity();
        // The gallery choice must start an ACTION_PICK intent, whose result is faked here with a
        // file URI to a small temp .jpg.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        shadowOf(card).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The permission is granted so the record button starts recording without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(card.findViewById(R.id.tv_voice_bless));
        Dialog voice = ShadowDialog.getLatestDialog();
        // The first click starts recording and the second stops it; the two seconds in between let
        // the recorder's timed work run after speak has filled the file.
        click(voice.findViewById(R.id.img_record));
        speak(card);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(voice.findViewById(R.id.img_record));
        click(voice.findViewById(R.id.tv_confirm));
        assertEquals(View.VISIBLE, card.findViewById(R.id.img_voice).getVisibility());

        click(card.findViewById(R.id.tv_send));
        // Peeking leaves the intent queued, and the wait ends once a queued intent names a
        // component; getNextStartedActivity then consumes it.
        waitUntil(() -> shadowOf(card).peekNextStartedActivity() != null
                && shadowOf(card).peekNextStartedActivity().getComponent() != null);
        Intent next = shadowOf(card).getNextStartedActivity();
        assertEquals(ShareGreetCardActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The microphone: sound into the file that the recorder is writing (Robolectric's recorder writes none). */
    private static void speak(Activity a) throws Exception {
        // Reads the private file that the AudioRecordManager instance for this activity records
        // into, and writes the seven bytes the voice test later expects to download.
        Field f = AudioRecordManager.class.getDeclaredField("mAudioFile");
        f.setAccessible(true);
        File recording = (File) f.get(AudioRecordManager.getInstance(a));
        Files.write(recording.toPath(), new byte[] {(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80, 0, 0x1F, (byte) 0xFC});
    }

    /** Sets the reminder on the reminder screen that the add screen opens, and comes back. */
    private void setReminder(Activity add, String reminder) {
        // The reminder screen's request is kept so its result reaches the add screen after the
        // back button is clicked.
        SettingRemindActivity remind = open(add, R.id.rl_remind_time_setting, SettingRemindActivity.class);
        Intent toRemind = started;
        tap(remind, reminder);
        click(remind.findViewById(R.id.img_left));
        answer(add, toRemind, remind);
    }

    /** Picks the date in the picker that the view opens (year, month and day wheels) and confirms it. */
    private static void pickDate(Activity a, int view, LocalDate date) {
        // The first three NumberPickers found in the dialog are taken as year, month and day, in
        // tree order.
        click(a.findViewById(view));
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        // Month and day are zero-padded to match the wheels' displayed strings, e.g. March becomes
        // "03".
        String[] values = {"" + date.getYear(), String.format(Locale.ROOT, "%02d", date.getMonthValue()),
            String.format(Locale.ROOT, "%02d", date.getDayOfMonth())};
        for (int i = 0; i < 3; i++) {
            // The wheel's value is set to the index of the matching displayed string.
            wheels.get(i).setValue(Arrays.asList(wheels.get(i).getDisplayedValues()).indexOf(values[i]));
        }
        click(picker.findViewById(R.id.tv_finish));
    }

    /** Picks a lunar date, then opens the Gregorian picker and cancels it. */
    private static void pickLunarThenCancelGregorian(Activity a, LocalDate date) {
        // The Gregorian picker is only opened and then cancelled, so it must leave the lunar date
        // in place.
        pickDate(a, R.id.tv_lunar_calendar, date);
        click(a.findViewById(R.id.tv_gregorian_calendar));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
    }

    // ------------------------------------------------------------------ helpers

    /** Clicks v and starts the screen that the click started (its intent in started). */
    private <T extends Activity> T open(Activity a, View v, Class<T> screen) {
        // Clicking, then consuming the next started intent, keeps started pointing at the screen
        // this click opened.
        click(v);
        started = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private <T extends Activity> T open(Activity a, int v, Class<T> screen) {
        return open(a, a.findViewById(v), screen);
    }

    /** Opens an entry of the "more" pop-up of a day's detail. */
    private <T extends Activity> T openFromMore(Activity detail, int entry, Class<T> screen) {
        // The "more" button shows a PopupWindow, and the entry is looked up in the latest pop-up's
        // content view.
        click(detail.findViewById(R.id.img_right));
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return open(detail, more.getContentView().findViewById(entry), screen);
    }

    /** Hands the finished screen's result to the screen that started it. */
    private static void answer(Activity caller, Intent request, Activity callee) {
        // Idling afterwards lets the work that onActivityResult queues, such as reloads, run
        // before the next check.
        shadowOf(caller).receiveResult(request, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        idle();
    }

    /** Lets the requests under way answer. */
    private static void settle() throws InterruptedException {
        // Polls until the HTTP client's dispatcher reports no running calls, then idles so their
        // callbacks posted to the main thread run.
        waitUntil(() -> HttpClient.client.dispatcher().runningCallsCount() == 0);
        idle();
    }

    private static void click(View v) {
        v.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // also re-enables ButterKnife's clicks
    }

    /** Clicks the clickable view that shows text (or holds the text view that does). */
    private static void tap(Activity a, String text) {
        // Layout comes first so rows exist and isShown holds; the search then climbs from the text
        // view to the nearest ancestor with a click listener.
        layout(a);
        View v = find(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        click(v);
        layout(a);
    }

    /**
     * Returns the first visible TextView with exactly this text, in depth-first order, or null if
     * none matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View v, List<NumberPicker> out) {
        // The search does not descend into a NumberPicker, so each wheel is added only once.
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static void layout(Activity a) {
        View d = a.getWindow().getDecorView();
        // Exact 1080×1920 measure and layout make the RecyclerViews create their child rows.
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
    }

    /** Items of the screen's list (recycler_view). */
    private static int count(Activity a) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Returns 0 while no adapter is set, so waitUntil can poll before the list has loaded.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View row(Activity a, int i) {
        layout(a);
        // The index counts laid-out child views, so the result depends on the layout just done.
        return ((RecyclerView) a.findViewById(R.id.recycler_view)).getChildAt(i);
    }

    /** How far the screen's header (rl_view_offset) is moved down, below the see-through status bar. */
    private static int offset(Activity a) {
        // The header's top margin, which is greater than 0 when the header has been moved below
        // the status bar.
        return ((ViewGroup.MarginLayoutParams) a.findViewById(R.id.rl_view_offset).getLayoutParams()).topMargin;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** What the server keeps: the user's list of lifeKinshipInteract/action. */
    private JsonArray list(String action, String... kv) throws Exception {
        // The uid pair goes first, e.g. kv ("type", "1") gives uid, UID, type, 1; the parsed
        // answer's data array is returned.
        String[] all = new String[kv.length + 2];
        all[0] = "uid";
        all[1] = UID;
        System.arraycopy(kv, 0, all, 2, kv.length);
        return new JsonParser().parse(srv.post("lifeKinshipInteract/" + action + ".htm", all))
                .getAsJsonObject().getAsJsonArray("data");
    }
}
