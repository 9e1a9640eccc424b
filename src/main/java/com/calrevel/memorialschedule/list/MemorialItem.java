/*
 * Plain holder for one list row: title, extra info, registration date text, days-until text and
 * type, all kept as strings. untilDays must hold integer text, because the list adapter parses it
 * to decide how the row reads.
 */
package com.calrevel.memorialschedule.list;

public class MemorialItem {

    private String title;
	private String extraInfo;
	private String registAt;
	private String untilDays;
	private String type;

	public MemorialItem() {
    }

	public void setTitle( String _title ) {
		this.title = _title;
	}
	public String getTitle() {
		return this.title;
	}

	public void setExtraInfo( String _info ) {
		this.extraInfo = _info;
	}

	public void setRegistAt( String _registAt ) {
		this.registAt = _registAt;
	}
	public String getRegistAt() {
		return this.registAt;
	}

	public void setUntilDays( String _untildays ) {
		this.untilDays = _untildays;
	}
	public String getUntilDays() {
		return this.untilDays;
	}

	public void setType( String _type ) {
		this.type = _type;
	}
	public String getType() {
		return this.type;
	}
}
