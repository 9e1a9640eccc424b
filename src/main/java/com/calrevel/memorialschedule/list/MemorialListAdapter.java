/*
 * Builds each list row from a MemorialItem. The tab label given at construction picks the row's
 * bar image and waiting message; on the all-entries tab, each item's own type picks them instead.
 * Every row then gets its shortened title, registration date, days-until count or a today marker,
 * and a fixed background color.
 */
package com.calrevel.memorialschedule.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrevel.memorialschedule.R;

import java.util.List;

public class MemorialListAdapter extends ArrayAdapter<Object> {
	private Context context;

	private String tabType;

	private LayoutInflater inflater;

	/**
	 * The layout id is passed to ArrayAdapter, but getView always inflates list_data itself. Every
	 * item must be a MemorialItem, since getView casts each one.
	 */
	public MemorialListAdapter(Context context, int eventItem , List<Object> allItems, String _tabType ) {
		super(context, eventItem, allItems);
		this.inflater = (LayoutInflater)context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		this.context  = context;

		this.tabType = _tabType;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {

		final MemorialItem thisItem = (MemorialItem) getItem( index );

		if (convertView == null) {
			// inflate the layout
			convertView = inflater.inflate( R.layout.list_data , null);
		}

		// Tab labels are compared with string resources. If none matches, the image and message
		// keep whatever the inflated or recycled view already held.
		if( tabType.equals(context.getString(R.string.tab_schedule)) ) {

			ImageView typeImageView = (ImageView) convertView.findViewById(R.id.typeImageView);
			typeImageView.setImageResource(R.drawable.bar_schedule);

			TextView untilDaysMessage = (TextView) convertView.findViewById(R.id.UntilDaysMessage);
			untilDaysMessage.setText(context.getString(R.string.list_until_schedule));

		}
		else if( tabType.equals(context.getString(R.string.tab_birthday)) ) {

			ImageView typeImageView = (ImageView) convertView.findViewById(R.id.typeImageView);
			typeImageView.setImageResource(R.drawable.bar_birthday);

			TextView untilDaysMessage = (TextView) convertView.findViewById(R.id.UntilDaysMessage);
			untilDaysMessage.setText(context.getString(R.string.list_until_birthday));

		}
		else if( tabType.equals(context.getString(R.string.tab_anniversary)) ) {

			ImageView typeImageView = (ImageView) convertView.findViewById(R.id.typeImageView);
			typeImageView.setImageResource(R.drawable.bar_anniversary);

			TextView untilDaysMessage = (TextView) convertView.findViewById(R.id.UntilDaysMessage);
			untilDaysMessage.setText(context.getString(R.string.list_until_anniversary));

		}
		else if( tabType.equals(context.getString(R.string.tab_all)) ) {
			if (convertView == null) {
				// inflate the layout
				convertView = inflater.inflate(R.layout.list_data, null);
			}

			ImageView typeImageView = (ImageView)convertView.findViewById(R.id.typeImageView);
			TextView untilDaysMessage = (TextView)convertView.findViewById(R.id.UntilDaysMessage);

			// 전체 탭에서는 항목의 유형에 따라 표시를 결정한다.
			if( thisItem.getType().equals(context.getString(R.string.tab_anniversary)) ) {

				typeImageView.setImageResource( R.drawable.bar_anniversary );
				untilDaysMessage.setText(context.getString(R.string.list_until_anniversary));

			}
			else if( thisItem.getType().equals(context.getString(R.string.tab_birthday)) ) {

				typeImageView.setImageResource(R.drawable.bar_birthday);
				untilDaysMessage.setText(context.getString(R.string.list_until_birthday));

			}
			else {

				typeImageView.setImageResource(R.drawable.bar_schedule);
				untilDaysMessage.setText(context.getString(R.string.list_until_schedule));

			}
		}

		TextView titleView = (TextView)convertView.findViewById( R.id.titleTextView );
		// 타이틀은 15자까지만 표시한다.
		String	title	= "";
		// Keeps the first 15 UTF-16 characters. A longer title is cut there and an ellipsis is
		// added, so a 20-character title shows 15 characters plus "\u2026".
		for( int indexx = 0; indexx < thisItem.getTitle().length(); indexx++ )
		{
			if( indexx >= 15 ) { title += "\u2026"; break; }

			title += thisItem.getTitle().charAt( indexx );
		}
		titleView.setText( title );

		TextView registAtView = (TextView)convertView.findViewById( R.id.registAtTextView );
		registAtView.setText(thisItem.getRegistAt());

		TextView afterManyDaysView = (TextView)convertView.findViewById( R.id.afterManyDaysTextView );
		TextView mainDayView = (TextView)convertView.findViewById( R.id.mainDay );

		// untilDays must be integer text or parseInt throws. Zero shows the today text and clears
		// the day suffix; any other value is shown as stored.
		if( Integer.parseInt(thisItem.getUntilDays()) == 0 ) {
			afterManyDaysView.setText( context.getString(R.string.main_today) );
			mainDayView.setText("");
		}
		else {
			afterManyDaysView.setText( thisItem.getUntilDays() );
			mainDayView.setText( context.getString(R.string.main_day) );
		}

		LinearLayout linearlayout = (LinearLayout)convertView.findViewById(R.id.linearlayout);
		// Color ints are ARGB: an opaque light peach behind the row's dark text.
		linearlayout.setBackgroundColor( 0xffffc6a4 );

		return convertView;
	}
}
