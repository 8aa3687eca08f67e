/*
 * List adapter over completed downloads for the folder tab, one row per DownloadInfo in list
 * order. Rows are recycled, so getView rewrites every field each time, including the status icon's
 * visibility.
 */
package com.brabelor.downloadmanager.android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Rows of the folder tab: one completed download each, with its name, size and date; a file no
 * longer on storage is marked with the corrupt-file icon.
 */
public class DownloadCompleteListAdapter extends BaseAdapter {

	Context context;
	ArrayList<DownloadInfo> arrDownloads;
	LayoutInflater inflater;

	public DownloadCompleteListAdapter(Context context, ArrayList<DownloadInfo> arrDownloads) {
		this.context = context;
		this.arrDownloads = arrDownloads;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so getItem and getView are never reached for it.
		return arrDownloads == null ? 0 : arrDownloads.size();
	}

	@Override
	public Object getItem(int position) {
		return arrDownloads.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A reused row still holds the previous item's values, so every field below is set on each
		// call.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.download_complete_row, parent, false);
		}
		DownloadInfo info = arrDownloads.get(position);
		((TextView) convertView.findViewById(R.id.xtxtFileName)).setText(info.getFileName());
		long size = 0;
		try {
			// A missing or non-numeric total size is shown as 0.
			size = Long.parseLong(info.getTotalSize());
		} catch (Exception e) {
		}
		((TextView) convertView.findViewById(R.id.xtxtFileSize)).setText(DownloadManager.showFileSize(size));
		((TextView) convertView.findViewById(R.id.xtxtDateTime)).setText(info.getDownloadDateTime() == null ? "" : info.getDownloadDateTime());
		ImageView imgStatus = (ImageView) convertView.findViewById(R.id.ximgFileStaus);
		boolean bExists = info.getSDcardPath() != null && info.isFileExist();
		// Visibility is set both ways so a recycled row does not keep another file's corrupt-file
		// icon.
		imgStatus.setVisibility(bExists ? View.INVISIBLE : View.VISIBLE);
		imgStatus.setImageResource(R.drawable.currupt_file);
		return convertView;
	}
}
