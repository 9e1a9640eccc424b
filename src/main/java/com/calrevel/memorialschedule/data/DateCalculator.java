/*
 * Date helpers for the memorial list: daysBetween counts the days from one date to the next yearly
 * return of another, getDaysUntil counts which yearly recurrence a given year, month and day has
 * reached by today, and padTwoDigits zero-pads small numbers. The methods share no state and can
 * be called in any order.
 */
package com.calrevel.memorialschedule.data;

import android.content.Context;
import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateCalculator {

    public DateCalculator(Context context) {
    }

    /**
     * Moves calSecond into calFirst's year, changing the caller's object in place, and moves it
     * one year further if that puts it before calFirst. The millisecond gap is then divided by one
     * day and rounded. Example: three days later in the calendar gives 3, the same month and day
     * gives 0, and one day earlier gives 364 or 365.
     */
    public long daysBetween(Date calFirst, Date calSecond)  {

        // 일자의 계산을 위해 년도만 같게 처리한다.
        calSecond.setYear(calFirst.getYear());

        long diffTime = calSecond.getTime() - calFirst.getTime();
        Log.d("DateCalculationsHelper",calFirst.getYear() + ", " + calSecond.getYear() );

        // 대상 일자가 기준 일자보다 이전인 경우 다음년도로 일자를 조절한다.
        if ( diffTime < 0 ) {
            calSecond.setYear(calFirst.getYear() + 1);
            diffTime = calSecond.getTime() - calFirst.getTime();
            Log.d("DateCalculationsHelper2",calFirst.getYear() + ", " + calSecond.getYear() + ", " + diffTime);
        }
        //    두 날짜사이의 일수를 구한다.
        // Rounded, since a day across a daylight-saving change is an hour short or long.
        long diffDays = Math.round( diffTime / (1000.0*60*60*24) );

        Log.d("DateCalculationsHelper", "d ="+diffDays);

        Date nowDate = new Date();
        DateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS");
        String strNowDate = sdf.format(nowDate);
        System.out.println(strNowDate);
        return diffDays ;

    }
    /*
     * 년, 월, 일을 입력받아 오늘과 비교하여 해당 날짜가 몇 번째로 돌아오는지 계산한다.
     * 입력 : 년, 월, 일
     * 출력 : 횟수 (최소 1)
     */
    public String getDaysUntil( String year, String month, String day ) {
        String remainDaysStr = "";

        int remainDays = 0;

        Calendar cal = Calendar.getInstance();

        int today_year  = cal.get(cal.YEAR);
        int today_month = cal.get(cal.MONTH)+1;
        int today_day   = cal.get(cal.DATE);

        if( today_year == Integer.parseInt(year) ) {

            if( today_month == Integer.parseInt(month) &&
                today_day < Integer.parseInt(day) ) {
                remainDays = (today_year - Integer.parseInt(year) + 1) - ( (Integer.parseInt(month) > today_month || (Integer.parseInt(month) == today_month && Integer.parseInt(day) > today_day ))?1:0);
            }
            else {
                remainDays = (today_year - Integer.parseInt(year) + 1) - ( (Integer.parseInt(month) > today_month || (Integer.parseInt(month) == today_month && Integer.parseInt(day) > today_day ))?1:0);
            }
        }
        else {
            remainDays = (today_year - Integer.parseInt(year) + 1 ) - ( (Integer.parseInt(month) > today_month || (Integer.parseInt(month) == today_month && Integer.parseInt(day) > today_day ))?1:0);
        }

        remainDaysStr = ""+remainDays;

        if( Integer.parseInt(remainDaysStr) <= 0 ) {
            remainDaysStr = "1";
        }

        return remainDaysStr;
    }

    /*
     * 두자리수로 변경
     */
    public String padTwoDigits( int orig ) {
        return ( (orig < 10)? "0" + String.valueOf(orig) : String.valueOf(orig) );
    }
}
