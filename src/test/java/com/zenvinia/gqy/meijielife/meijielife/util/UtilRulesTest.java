package com.zenvinia.gqy.meijielife.meijielife.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Rules the screens rely on: the gesture/login password hash, the phone checks of the publish and
 * sign-up forms, and the date text of the release forms that is turned back into a timestamp.
 */
public class UtilRulesTest {

    @Test
    public void md5IsLowerHexOfTextPlusSalt() {
        Md5Utils md5 = new Md5Utils();
        assertEquals("900150983cd24fb0d6963f7d28e17f72", md5.toMd5("abc", ""));
        assertEquals(md5.toMd5("abc", ""), md5.toMd5("a", "bc"));
        assertFalse(md5.toMd5("1235", "").equals(md5.toMd5("1236", "")));
    }

    @Test
    public void phoneChecks() {
        assertTrue(StringUtil.isMobileNumberNew("13812345678"));
        assertTrue(StringUtil.isMobile("19912345678"));
        assertFalse(StringUtil.isMobileNumberNew("12812345678"));
        assertFalse(StringUtil.isMobileNumberNew("1381234567"));
        assertFalse(StringUtil.isMobile(null));

        assertTrue(StringUtil.isPhone("0531-88881234"));
        assertTrue(StringUtil.isPhone("88881234"));
        assertFalse(StringUtil.isPhone("13812345678"));

        assertTrue(StringUtil.isEmpty(null));
        assertTrue(StringUtil.isEmpty(""));
        assertFalse(StringUtil.isEmpty(" "));

        assertEquals("138****5678", StringUtil.getVoidPhone("13812345678"));
        assertTrue(StringUtil.hasDigitEnd("幸福小区3"));
        assertFalse(StringUtil.hasDigitEnd("幸福小区"));
    }

    @Test
    public void addressSplitsIntoCityAndRest() {
        assertEquals("济南市", StringUtil.getCity("山东省济南市历下区经十路"));
        assertEquals("历下区经十路", StringUtil.getAddress("山东省济南市历下区经十路"));
        assertEquals("", StringUtil.getCity("经十路100号"));
        assertEquals("经十路100号", StringUtil.getAddress("经十路100号"));
    }

    @Test
    public void releaseTimeTextRoundTripsToSeconds() {
        String text = DataUtils.getTimeData(1525134600L);
        assertEquals("1525134600", DataUtils.getTimeStamp(text));
        assertEquals("0", DataUtils.getTimeStamp("not a time"));
        assertTrue(DataUtils.isDate2Bigger("2018-05-01", "2018-05-02"));
        assertFalse(DataUtils.isDate2Bigger("2018-05-02", "2018-05-02"));
        assertEquals(-1, DataUtils.result("HH:mm", "08:00", "18:30"));
        assertEquals(0, DataUtils.result("HH:mm", "08:00", "08:00"));
        assertEquals(29, DataUtils.getDay(2016, 2));
    }
}
