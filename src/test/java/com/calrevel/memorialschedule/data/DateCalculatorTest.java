package com.calrevel.memorialschedule.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class DateCalculatorTest {

    final DateCalculator calculator = new DateCalculator(RuntimeEnvironment.getApplication());

    @Test
    public void daysBetweenCountsToTheDateThisYearOrElseNextYear() {
        assertEquals(2, calculator.daysBetween(new Date("2024/06/10"), new Date("1990/06/12")));
        assertEquals(360, calculator.daysBetween(new Date("2024/06/10"), new Date("1990/06/05")));
        TimeZone zone = TimeZone.getDefault();
        try {
            // Across the change to summer time a day is an hour short, and still counts whole.
            TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
            assertEquals(31, calculator.daysBetween(new Date("2024/03/01"), new Date("1990/04/01")));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void getDaysUntilCountsWhichTimeTheDateComesRound() {
        Calendar today = Calendar.getInstance();
        String year = String.valueOf(today.get(Calendar.YEAR));
        String month = String.valueOf(today.get(Calendar.MONTH) + 1);
        String day = String.valueOf(today.get(Calendar.DAY_OF_MONTH));
        String laterDay = String.valueOf(today.get(Calendar.DAY_OF_MONTH) + 1);
        String fiveYearsAgo = String.valueOf(today.get(Calendar.YEAR) - 5);

        // This year, later this month: the count works out to 0 and is raised to 1.
        assertEquals("1", calculator.getDaysUntil(year, month, laterDay));
        // This year, today or earlier: it next comes round for the first time.
        assertEquals("1", calculator.getDaysUntil(year, month, day));
        // An earlier year: one more than the years gone by, less one while the date is still ahead.
        assertEquals("6", calculator.getDaysUntil(fiveYearsAgo, month, day));
        assertEquals("5", calculator.getDaysUntil(fiveYearsAgo, month, laterDay));
        // A later year never gives less than 1.
        assertEquals("1", calculator.getDaysUntil(String.valueOf(today.get(Calendar.YEAR) + 3), month, day));
    }

    @Test
    public void padTwoDigitsPadsOnlyOneDigit() {
        assertEquals("07", calculator.padTwoDigits(7));
        assertEquals("12", calculator.padTwoDigits(12));
    }
}
