/*
 * Plain record describing one download, with its URL, file name, storage path, date, sizes, status
 * and list flag all held as strings. Fields are public and also reachable through matching getters
 * and setters; only isFileExist does any work beyond storing values.
 */
package com.brabelor.downloadmanager.android;

import java.io.File;

public class DownloadInfo {
	public String Url;
	public String FileName;
	public String SDcardPath;
	public String DownloadDateTime;
	public String TotalSize;
	public String DownloadedSize;
	public String Status;
	
	public String ShowInDownloadedList;

	public String getUrl() {
		return Url;
	}

	public String getDownloadDateTime() {
		return DownloadDateTime;
	}

	public String getDownloadedSize() {
		return DownloadedSize;
	}

	public String getFileName() {
		return FileName;
	}

	public String getSDcardPath() {
		return SDcardPath;
	}

	public String getShowInDownloadedList() {
		return ShowInDownloadedList;
	}

	public String getStatus() {
		return Status;
	}

	public String getTotalSize() {
		return TotalSize;
	}

	public void setUrl(String url) {
		Url = url;
	}
	
	

	public void setDownloadDateTime(String downloadDateTime) {
		DownloadDateTime = downloadDateTime;
	}

	public void setDownloadedSize(String downloadedSize) {
		DownloadedSize = downloadedSize;
	}

	public void setFileName(String fileName) {
		FileName = fileName;
	}

	public void setSDcardPath(String sDcardPath) {
		SDcardPath = sDcardPath;
	}

	public void setShowInDownloadedList(String showInDownloadedList) {
		ShowInDownloadedList = showInDownloadedList;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public void setTotalSize(String totalSize) {
		TotalSize = totalSize;
	}

	/**
	 * Checks the file system at SDcardPath at call time, so the result can change between calls;
	 * SDcardPath must be set first, because a File built from a null path throws
	 * NullPointerException.
	 */
	public boolean isFileExist() {
		File f=new File(SDcardPath);
		return f.exists();
	}
	
}
