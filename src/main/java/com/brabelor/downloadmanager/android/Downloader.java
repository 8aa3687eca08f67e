/*
 * Downloads one URL to a file on a background thread and drives a list row (title, status,
 * progress bar, percent, pause and cancel buttons) through a Handler. It resumes from the bytes
 * already on disk by sending an HTTP Range request. startDownload or resume writes the database
 * row and then starts a thread that runs run(), which calls downloadFileFromInternet. That method
 * sizes the file, streams it in chunks while the volatile Status stays DOWNLOADING, records
 * completion in the database and unpacks zip archives. pause, cancel and error change Status,
 * which the loop checks before each chunk, and a DownloadStatusListener hears status, progress,
 * size and speed changes.
 */
package com.brabelor.downloadmanager.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

@SuppressLint("NewApi")
public class Downloader implements OnClickListener, Runnable
{
	public static final String TAG = Downloader.class.getName();

	public enum DownloadStatus
	{
		DOWNLOADING, PAUSED, COMPLETE, CANCELLED, ERROR, PENDING
	}

	// constants
	private final int MAX_BUFFER_SIZE = 1024;
	// Sqlite table variables
	public static String tblUrl = "Url", tblFileName = "FileName",
			tblTotalSize = "TotalSize", tblDownloadedSize = "DownloadedSize",
			tblStatus = "Status", tblDateTime = "DateTime",
			tblSDCardPath = "SDCardPath",
			tblShowInDownloadList = "ShowInDownloadList";
	// Variables
	public String FileName, FilePath;
	/**
	 * Written by click handlers and read by the download thread before each chunk; volatile makes
	 * a pause, cancel or error visible to that loop, which is how the transfer stops.
	 */
	volatile DownloadStatus Status;
	/**
	 * TotalFileSize is -1 while the server's length is unknown; DownloadedFileSize counts every
	 * byte in the file on disk, including bytes from earlier runs.
	 */
	public int TotalFileSize, DownloadedFileSize;
	String Url, FolderName;
	/**
	 * Recomputed on each loop pass as TotalFileSize minus DownloadedFileSize; it also sizes the
	 * next read buffer.
	 */
	private int RemainingFileSize;
	int id;
	DownloadStatusListener downloadStatusListener;
	boolean UrlIsPresent;
	private View DownloadView;
	private String DownloadingMessage;
	DatabaseHelper mdatabaseHelper;
	LayoutInflater layoutInflater;
	TextView txtPercentage, txtCompletedSize, txtTitle, txtTotalSize,
			txtStatus;
	FrameLayout frmParentLayout;
	ProgressBar mProgressBar;
	Context context;
	ImageView btnPauseReume, btnCancel;
	int previousAmount = 0;
	/**
	 * Starts at -1 so that the first whole percent reached, even 0, differs from it and gets
	 * reported.
	 */
	int reportedProgress = -1;
	int currentAmount = 0;
	/**
	 * Bytes gained between two samples of DownloadedFileSize, taken about a second apart by
	 * sendUpdatesToUI.
	 */
	double downloadSpeed = 0;
	/**
	 * True only for the constructor that takes a folder and file name; then the file on disk is
	 * FileName + "." + strDummyExtn, e.g. "a.mp3" becomes "a.mp3..abc".
	 */
	public boolean bUsedesiredFilePath = false;
	double currentSpeed;
	/**
	 * Set by calculateSpeed and cleared by download(), so downloadFileFromInternet takes its own
	 * first speed sample only when none has run since the last resume.
	 */
	boolean bIsVisited = false;
	public String strDummyExtn = ".abc";

	/**
	 * Formats the current local time in "dd MMM yyyy HH:mm:ss" format
	 * 
	 * @return String
	 * 
	 */
	public static String getCurrentTimeInUTCFormatToString()
	{
		Timestamp time = null;
		String dateString = null;
		try
		{
			time = new Timestamp(System.currentTimeMillis());
			// A new formatter is made on each call, so calls from several download threads share
			// no formatter state; it uses the device's default time zone and locale.
			SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
			dateString = sdf.format(time);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// Null if formatting threw.
		return dateString;

	}

	/**
	 * FolderName is used as given, not placed under external storage. FileName is set before
	 * setupview because the title shows it.
	 */
	public Downloader(Context context, String url, String folderName,
			String fileName)
	{
		Url = url;
		this.context = context;
		FolderName = folderName;
		FileName = fileName;
		FilePath = FolderName + File.separator + FileName;
		mdatabaseHelper = new DatabaseHelper(this.context);

		setupview();
		bUsedesiredFilePath = true;
	}

	/**
	 * The name and folder come from the URL before setupview runs, because setupview puts
	 * getFileName() in the title.
	 */
	public Downloader(Context context, String url)
	{
		Url = url;
		this.context = context;
		mdatabaseHelper = new DatabaseHelper(this.context);
		FolderName = DownloadActivity.DEFAULT_FOLDER;
		getFileNameFromUrl(Url);
		setupview();
		bUsedesiredFilePath = false;

	}

	/**
	 * Takes the text after the last '/' and turns each "%20" into a space; other escapes and any
	 * query string stay. For example, ".../dir/my%20song.mp3" gives "my song.mp3" under external
	 * storage and FolderName.
	 */
	private void getFileNameFromUrl(String url)
	{
		FileName = url.substring(url.lastIndexOf('/') + 1, url.length());
		FileName = FileName.replace("%20", " ");
		if (FolderName == null)
			FolderName = Environment.getExternalStorageDirectory()
					+ File.separator + DownloadActivity.DEFAULT_FOLDER;
		else
			FolderName = Environment.getExternalStorageDirectory()
					+ File.separator + FolderName;

		FilePath = FolderName + File.separator + FileName;
	}

	/**
	 * Tests the text after the last dot, ignoring case, for a "zip" prefix: "a.ZIP", "a.zip?x=1"
	 * and "a.zipx" all match. With no dot, lastIndexOf gives -1, so the whole string is tested.
	 */
	private boolean isZipFile(String path)
	{
		String ext = path.substring(path.lastIndexOf('.') + 1, path.length());
		return ext.toLowerCase().startsWith("zip");
	}

	/**
	 * Inflates the row, wires both buttons to onClick and resets the sizes. It ends in the loading
	 * look, with progress and buttons hidden until a connection opens.
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	private void setupview()
	{
		layoutInflater = LayoutInflater.from(context);
		DownloadView = layoutInflater.inflate(R.layout.download_view, null);
		mProgressBar = (ProgressBar) DownloadView
				.findViewById(R.id.download_progressBar);
		txtTitle = (TextView) DownloadView.findViewById(R.id.download_txt_title);
		txtStatus = (TextView) DownloadView.findViewById(R.id.download_txt_status);
		txtPercentage = (TextView) DownloadView
				.findViewById(R.id.download_txt_Percentage);
		txtCompletedSize = (TextView) DownloadView
				.findViewById(R.id.download_txt_CompletedSize);
		btnPauseReume = (ImageView) DownloadView.findViewById(R.id.download_btn_pause);
		btnCancel = (ImageView) DownloadView.findViewById(R.id.download_btn_close);
		btnPauseReume.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		setanimationToTitle();
		TotalFileSize = -1;
		DownloadedFileSize = 0;
		RemainingFileSize = 0;
		txtTitle.setText("" + getFileName());

		showLoadingView();
	}

	/**
	 * Extracts each entry of path+zipname into path, next to the archive. It returns true after
	 * the last entry and false after any I/O error.
	 */
	@SuppressLint("NewApi")
	private boolean unpackZip(String path, String zipname)
	{
		InputStream is;
		ZipInputStream zis;
		try
		{
			String filename;
			is = new FileInputStream(path+zipname);
			zis = new ZipInputStream(new BufferedInputStream(is));
			String basePath = new File(path + zipname).getAbsoluteFile()
					.getParentFile().getCanonicalPath();
			// The trailing separator keeps a sibling folder that shares the prefix from passing
			// the check, e.g. "/sd/dl2/x" against the base "/sd/dl/".
			if (!basePath.endsWith(File.separator))
			{
				basePath += File.separator;
			}
			ZipEntry ze;
			byte[] buffer = new byte[1024];
			int count;

			while ((ze = zis.getNextEntry()) != null)
			{
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				filename = ze.getName();

				File outFile = new File(path + filename);
				// An entry whose canonical path leaves the archive's canonical folder, such as
				// "../x", is skipped without being written.
				if (!outFile.getCanonicalPath().startsWith(basePath))
				{
					zis.closeEntry();
					continue;
				}
				// A folder entry is made as a folder, and a file's folders before its file.
				if (ze.isDirectory())
				{
					outFile.mkdirs();
					zis.closeEntry();
					continue;
				}
				outFile.getParentFile().mkdirs();

				FileOutputStream fout = new FileOutputStream(outFile);

				// Each chunk is staged in baos, written out, and cleared by reset, so every byte
				// is written once.
				while ((count = zis.read(buffer)) != -1)
				{
					baos.write(buffer, 0, count);
					byte[] bytes = baos.toByteArray();
					fout.write(bytes);
					baos.reset();
				}
				fout.close();
				zis.closeEntry();
			}

			zis.close();
			return true;
		}
		catch (IOException e)
		{
			if(e != null)
			{
				e.printStackTrace();
			}
		}
		return false;
	}

	public int DownloadedFileSizeInKB()
	{
		// Integer division, so 1536 bytes gives 1.
		return DownloadedFileSize / 1024;
	}

	/**
	 * Bound to the Looper of the thread that builds the Downloader. View updates from the download
	 * thread are posted here, and removeCallbacksAndMessages(null) drops every pending one,
	 * including sendUpdatesToUI.
	 */
	@SuppressLint("HandlerLeak")
	Handler threadHandler = new Handler()
	{
		public void handleMessage(Message m)
		{
			switch (m.what)
			{
			case 0:
				break;
			}
		}
	};

	/**
	 * Fills the row from the saved entry for Url, so a listed download shows its name, status and
	 * percent. It sets Status to DOWNLOADING but starts no thread. If a size is not numeric,
	 * parsing stops there and Status keeps its old value.
	 */
	public void addEmptyDownloadView()
	{
		try
		{
			DownloadInfo downloadInfo = mdatabaseHelper.getDownloadInfo(Url);

			txtTitle.setText(downloadInfo.getFileName());
			txtStatus.setText(downloadInfo.getStatus());

			DownloadedFileSize = Integer.parseInt(downloadInfo
					.getDownloadedSize());

			TotalFileSize = Integer.parseInt(downloadInfo.getTotalSize());

			mProgressBar.setProgress((int) getProgress());
			txtPercentage.setText(((int) getProgress()) + "%");

			Status = DownloadStatus.DOWNLOADING;

		}
		catch (NumberFormatException e)
		{

			e.printStackTrace();
		}
	}

	/**
	 * calculateSpeed stores the bytes downloaded since the previous sample as
	 * the download speed and notifies the listener
	 * 
	 * @return void
	 */
	protected void calculateSpeed()
	{

		bIsVisited = true;
		currentAmount = DownloadedFileSize;

		synchronized (this)
		{
			// Nothing downloaded keeps the last speed. Otherwise the speed is the gain since the
			// previous sample, e.g. 51200 then 53248 bytes give 2048.
			if (currentAmount > 0)
			{
				downloadSpeed = (currentAmount - previousAmount);
			}
			previousAmount = currentAmount;

			// Runs on the caller's thread: the handler's thread for sendUpdatesToUI, the download
			// thread for the first sample.
			downloadStatusListener.onDownloadSpeedChanged();
		}
	}

	/**
	 * Stops the loop through Status and drops pending UI updates, then deletes the database row;
	 * the file on disk is left in place.
	 */
	public void cancel()
	{
		threadHandler.removeCallbacksAndMessages(null);
		Status = DownloadStatus.CANCELLED;
		btnPauseReume.setImageResource(R.drawable.resume_icon);
		try
		{
			mdatabaseHelper.DeleteDownloadEntry(Url);
		}
		catch (Exception e)
		{

			e.printStackTrace();
		}
		if (downloadStatusListener != null)
		{
			downloadStatusListener.onDownloadingStatusChanged(
					DownloadStatus.CANCELLED, this);

		}
	}

	/**
	 * Only marks the download as running and shows the pause icon; resume and startDownload start
	 * the thread.
	 */
	public void download()
	{
		bIsVisited = false;
		Status = DownloadStatus.DOWNLOADING;
		threadHandler.removeCallbacksAndMessages(null);
		threadHandler.post(new Runnable()
		{
			@Override
			public void run()
			{
				btnPauseReume.setImageResource(R.drawable.pause_icon);
			}
		});
	}

	void downloadFileFromInternet(URL url)
	{
		try
		{
			BufferedInputStream inputStream = null;
			InputStream connectionStream = null;
			FileOutputStream fileOutputStream = null;
			Status = DownloadStatus.DOWNLOADING;
			TotalFileSize = -1;
			// The resume point is the length of the file already on disk, using the
			// dummy-extension name when the caller chose the path.
			if (bUsedesiredFilePath)
				DownloadedFileSize = getFileSize(FolderName, FileName + "."
						+ strDummyExtn);
			else
			{
				DownloadedFileSize = getFileSize(FolderName, FileName);
				// Makes the first speed sample count only this run's bytes; in the chosen-path
				// branch previousAmount keeps its old value.
				previousAmount = DownloadedFileSize;
			}

			if (TotalFileSize == -1)
			{
				// The range starts at 0, so the reported length is the whole file's.
				TotalFileSize = getFileSizeFromURL(url, 0);
				// A negative size means the request failed or the length is unknown; error() has
				// already run inside getFileSizeFromURL in both cases.
				if (TotalFileSize < 0)
				{
					return;
				}
			}

			// A file already as long as the server's copy is recorded as complete without a
			// transfer connection, e.g. 1048576 bytes on disk against a TotalFileSize of 1048576.
			if (DownloadedFileSize >= TotalFileSize && TotalFileSize > 0)
			{
				Status = DownloadStatus.COMPLETE;
				if (bUsedesiredFilePath)
					mdatabaseHelper.updateDownloadingStatus(tblSDCardPath,
							FolderName + File.separator + FileName + "." + strDummyExtn, Url);
				else
					mdatabaseHelper.updateDownloadingStatus(tblSDCardPath,
							FilePath, Url);
				mdatabaseHelper.updateDownloadingStatus(tblStatus, "1", Url);
				mdatabaseHelper.updateDownloadingStatus(tblDateTime,
						getCurrentTimeInUTCFormatToString(), Url);
				mdatabaseHelper.updateDownloadingStatus(tblDownloadedSize, ""
						+ TotalFileSize, Url);

				if (downloadStatusListener != null)
				{
					downloadStatusListener.onDownloadingStatusChanged(
							DownloadStatus.COMPLETE, this);

				}

				threadHandler.post(new Runnable()
				{
					public void run()
					{
						btnPauseReume.setImageResource(R.drawable.resume_icon);
						mProgressBar.setProgress(100);
						txtPercentage.setText("100%");
						txtCompletedSize.setText(""
								+ (int) getDownloadSpeed() + "kbps");
					}
				});
				return;
			}
			else
			{
				try
				{

					Log.d("Tag", "T" + TotalFileSize + ",D:"
							+ DownloadedFileSize);
					HttpURLConnection urlConnection = (HttpURLConnection) url
							.openConnection();
					// Asks the server to send only the bytes after those already on disk; the
					// output stream below then opens in append mode, so the file grows from where
					// it left off.
					urlConnection.setRequestProperty("Range", "bytes="
							+ DownloadedFileSize + "-");
					urlConnection.connect();

					// Any non-2xx answer is handled by error(), e.g. 416 when the range starts
					// past the end.
					if (urlConnection.getResponseCode() / 100 != 2)
					{
						error();
						return;
					}

					// A server that ignores the range answers 200 with the whole file, which then
					// replaces the part on disk instead of being appended to it.
					if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL)
					{
						DownloadedFileSize = 0;
					}

					threadHandler.removeCallbacks(sendUpdatesToUI);
					threadHandler.post(sendUpdatesToUI);

					int contentLength = urlConnection.getContentLength();
					// For a 206 answer this is the length of the rest, which must be at least one
					// byte; the loop itself counts against TotalFileSize.
					if (contentLength < 1)
					{
						error();
						return;
					}

					connectionStream = urlConnection.getInputStream();
					// The row leaves its loading look and shows its progress, pause and cancel,
					// unless the download has already finished by the time this runs (its
					// DOWNLOADING would undo the COMPLETE).
					threadHandler.post(new Runnable()
					{
						public void run()
						{
							if (Status == DownloadStatus.DOWNLOADING)
								showPreapredView();
						}
					});

					if (!bIsVisited)
						calculateSpeed();

					inputStream = new BufferedInputStream(
							connectionStream);

					// Appends only when earlier bytes are kept. With DownloadedFileSize at 0 (a
					// fresh start or a 200 answer) the file is truncated.
					if (bUsedesiredFilePath)
						fileOutputStream = new FileOutputStream(FolderName
								+ File.separator + FileName + "." + strDummyExtn,
								DownloadedFileSize > 0);
					else
						fileOutputStream = new FileOutputStream(FolderName
								+ File.separator + FileName, DownloadedFileSize > 0);

					if (downloadStatusListener != null)
					{
						downloadStatusListener.onDownloadingStatusChanged(
								DownloadStatus.DOWNLOADING, this);

					}

					byte data[] = null;

					int readAmount;
					RemainingFileSize = 0;
					while (Status == DownloadStatus.DOWNLOADING)
					{
						RemainingFileSize = TotalFileSize - DownloadedFileSize;
						// Once every expected byte is on disk (or more), the loop ends and the
						// download completes below.
						if (RemainingFileSize <= 0)
						{
							break;
						}
						else
						{
							// Reads never ask for more than the bytes still expected, e.g. 300
							// left gives a 300-byte buffer, so at most TotalFileSize bytes reach
							// the file.
							if (RemainingFileSize >= MAX_BUFFER_SIZE)
							{
								data = new byte[MAX_BUFFER_SIZE];
							}
							else
							{
								data = new byte[RemainingFileSize];
							}
							readAmount = connectionStream.read(data);
							if (readAmount != -1)
							{
								fileOutputStream.write(data, 0, readAmount);
								DownloadedFileSize += readAmount;
								// Posted once per chunk, so the row reads getProgress on the
								// handler's thread.
								threadHandler.post(new Runnable()
								{
									public void run()
									{
										txtPercentage.setText(((int) getProgress())
												+ "%");
										mProgressBar
												.setProgress((int) getProgress());
									}
								});
								// The listener hears each new whole percent, and the sizes with
								// it, on the main thread.
								if ((int) getProgress() != reportedProgress && downloadStatusListener != null)
								{
									reportedProgress = (int) getProgress();
									threadHandler.post(new Runnable()
									{
										public void run()
										{
											downloadStatusListener.onDownloadProgressChanged(
													(int) getProgress(), Url);
											downloadStatusListener
													.onDownloadingFileSizeChanged(Downloader.this);
										}
									});
								}
							}
							else
							{
								// -1 means the server closed the stream. The loop ends, and the
								// completion below still follows while Status is DOWNLOADING.
								break;
							}
						}
					}

					// Only a loop that ended without pause, cancel or error records completion;
					// those methods have already saved their own state.
					if (Status == DownloadStatus.DOWNLOADING)
					{
						Status = DownloadStatus.COMPLETE;

						threadHandler.post(new Runnable()
						{
							public void run()
							{
								btnPauseReume.setImageResource(R.drawable.resume_icon);
								int Percentage = (int)getProgress();
								// 100% is shown only when the whole length arrived; a stream that
								// ended early leaves the last percent shown.
								if(Percentage == 100)
								{
									mProgressBar.setProgress(100);
									txtPercentage.setText("100%");
									txtCompletedSize.setText(""
											+ (int) getDownloadSpeed() + "kbps");
								}
																	
							}
						});

						if (bUsedesiredFilePath)
							mdatabaseHelper.updateDownloadingStatus(
									tblSDCardPath, FolderName + File.separator + FileName
											+ "." + strDummyExtn, Url);
						else
							mdatabaseHelper
									.updateDownloadingStatus(tblSDCardPath,
											FilePath, Url);
						mdatabaseHelper
								.updateDownloadingStatus(tblStatus, "1", Url);
						mdatabaseHelper.updateDownloadingStatus(tblDateTime,
								getCurrentTimeInUTCFormatToString(), Url);
						mdatabaseHelper.updateDownloadingStatus(tblTotalSize,
								"" + TotalFileSize, Url);
						mdatabaseHelper.updateDownloadingStatus(
								tblDownloadedSize, "" + DownloadedFileSize, Url);

						if (downloadStatusListener != null)
						{
							downloadStatusListener.onDownloadingStatusChanged(
									DownloadStatus.COMPLETE, this);
						}

						threadHandler.post(new Runnable()
						{
							public void run()
							{
								showRefreshView();
							}
						});

						if (isZipFile(Url))
						{
							// The archive is the file written above, with its dummy extension when
							// the caller chose the path.
							if (bUsedesiredFilePath)
								unpackZip(FolderName + File.separator, FileName + "."
										+ strDummyExtn);
							else
								unpackZip(FolderName + File.separator, FileName);
						}
					}
				}
				catch (Exception e)
				{
					this.pause();				
					Log.d(TAG, "" + e.toString());
				}
				finally
				{
					// Streams are closed only once the file stream was opened, since the others
					// are opened before it.
					if (fileOutputStream != null)
					{
						try
						{
							fileOutputStream.flush();
							inputStream.close();
							fileOutputStream.close();
							connectionStream.close();
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			error();
		}
	}

	/**
	 * Samples the speed once a second while the download runs; posted when the connection opens.
	 */
	Runnable sendUpdatesToUI = new Runnable()
	{
		public void run()
		{
			if (Status == DownloadStatus.DOWNLOADING && downloadStatusListener != null)
			{
				calculateSpeed();
				// Reposts itself every second until Status leaves DOWNLOADING or pause, error,
				// cancel or download clears the handler.
				threadHandler.postDelayed(this, 1000);
			}
		}
	};

	/**
	 * Stops the loop through Status and drops pending UI updates. It saves status "0" with the
	 * bytes reached, on the caller's thread, and then tells the listener.
	 */
	public void error()
	{
		downloadSpeed = 0;

		// An error occurred while downloading the file
		threadHandler.removeCallbacksAndMessages(null);
		Status = DownloadStatus.ERROR;
		threadHandler.post(new Runnable()
		{
			public void run()
			{
				btnPauseReume.setImageResource(R.drawable.resume_icon);
				txtCompletedSize.setText("0 kbps");
			}
		});
		mdatabaseHelper.updateDownloadingStatus(tblStatus, "0", Url);
		mdatabaseHelper.updateDownloadingStatus(tblDownloadedSize, ""
				+ DownloadedFileSize, Url);

		if (downloadStatusListener != null)
		{
			downloadStatusListener.onDownloadingStatusChanged(
					DownloadStatus.ERROR, this);
		}
	}

	public double getDownloadSpeed()
	{
		return downloadSpeed;
	}

	public int getDownloadedSize()
	{
		return DownloadedFileSize;
	}

	public String getFileName()
	{
		return FileName;
	}

	/**
	 * Creates one missing folder level with mkdir and returns the existing file's length, or 0 if
	 * the file is absent. A length above Integer.MAX_VALUE wraps when cast to int.
	 */
	int getFileSize(String folderName, String fileName)
	{
		int filesize = 0;
		File dir = new File(folderName);
		if (!dir.exists())
		{
			dir.mkdir();
		}
		File file = new File(dir + "/" + fileName);
		if (file.exists())
		{
			Log.d(TAG, "File Size:" + file.length());
			filesize = (int) file.length();
			Log.d(TAG, "File Size1:" + filesize);
		}

		return filesize;
	}

	/**
	 * Returns the Content-Length of a request ranged from rangeStart, or -1 when the server sends
	 * none or the request throws; error() has run in both cases.
	 */
	int getFileSizeFromURL(URL url, int rangeStart)
	{
		int filesize = -1;
		try
		{
			HttpURLConnection urlConnection = (HttpURLConnection) url
					.openConnection();
			urlConnection.setRequestProperty("Range", "bytes="
					+ rangeStart + "-");
			urlConnection.connect();

			filesize = urlConnection.getContentLength();
			urlConnection.disconnect();
			// A server that sends no length cannot be downloaded; that is reported as an error.
			if (filesize < 0)
			{
				error();
			}
		}
		catch (Exception e)
		{
			error();
		}
		return filesize;
	}

	public int getId()
	{
		return id;
	}

	public float getProgress()
	{
		// The float cast comes before the division, so 262144 of 1048576 gives 25.0. The result is
		// 0 while the size is unknown (-1) or nothing is downloaded.
		return TotalFileSize > 0 && DownloadedFileSize > 0 ? (float) DownloadedFileSize
				/ TotalFileSize * 100
				: 0;
	}

	public int getRemainingFileSize()
	{
		return RemainingFileSize;
	}

	public DownloadStatus getStatus()
	{
		return Status;
	}

	public boolean isPaused()
	{
		return Status == DownloadStatus.PAUSED;
	}

	public boolean isDownloaded()
	{
		return Status == DownloadStatus.COMPLETE;
	}

	public int getTotalFileSize()
	{
		return TotalFileSize;
	}

	public int getTotalFileSizeInKB()
	{
		// An unknown size of -1 gives 0.
		return TotalFileSize / 1024;
	}

	public String getUrl()
	{
		return Url;
	}

	public View getView()
	{
		return DownloadView;
	}

	public String getdownlodFilepath()
	{
		return FilePath;
	}

	/**
	 * The same button toggles: PAUSED or ERROR resumes, and any other status, COMPLETE included,
	 * pauses.
	 */
	@Override
	public void onClick(View v)
	{
		if (v == btnPauseReume)
		{
			if (Status == DownloadStatus.PAUSED
					|| Status == DownloadStatus.ERROR)
			{
				resume("resume");
			}
			else
			{
				pause();
			}
		}
		else if (v == btnCancel)
		{
			cancel();
		}

	}

	/**
	 * The status change stops the transfer thread before its next chunk, and the bytes so far are
	 * saved. The posted showRefreshView reports PAUSED to the listener a second time.
	 */
	public void pause()
	{
		downloadSpeed = 0;
		Status = DownloadStatus.PAUSED;
		threadHandler.removeCallbacksAndMessages(null);
		threadHandler.post(new Runnable()
		{
			public void run()
			{
				showRefreshView();
				txtCompletedSize.setText("0 kbps");
			}
		});
		mdatabaseHelper.updateDownloadingStatus(tblDownloadedSize, ""
				+ DownloadedFileSize, Url);
		if (downloadStatusListener != null)
		{
			downloadStatusListener.onDownloadingStatusChanged(
					DownloadStatus.PAUSED, this);
		}
	}

	/**
	 * download() runs first, so Status is DOWNLOADING before the new thread's loop checks it. The
	 * row is then rewritten with sizes "0" and status "1", storing FilePath in both branches;
	 * strResume is not read.
	 */
	public void resume(String strResume)
	{
		download();
		threadHandler.removeCallbacks(sendUpdatesToUI);
		if (bUsedesiredFilePath)
			mdatabaseHelper.insertUpdateSongDownloadInfo(FileName, Url, "0",
					"0", "0", "1", FilePath);
		else
			mdatabaseHelper.insertUpdateSongDownloadInfo(FileName, Url, "0",
					"0", "0", "1", FilePath);
		// Each resume starts a new thread that calls run(), once the row above is written so
		// that the thread's completion is not overwritten by it. Clicking again before the
		// earlier thread has seen the status change can leave two threads writing to the same
		// file.
		new Thread(this).start();
	}

	/**
	 * Thread entry point. A malformed Url only prints a stack trace, leaving Status and the row
	 * unchanged.
	 */
	public void run()
	{
		try
		{
			downloadFileFromInternet(new URL(Url));
		}
		catch (MalformedURLException e)
		{
			e.printStackTrace();
		}
	}

	void setDownloadStatusListener(DownloadStatusListener downloadStatusListener)
	{

		this.downloadStatusListener = downloadStatusListener;
	}

	void setId(int id)
	{

		this.id = id;
	}

	/**
	 * Attaches a 1.5-second slide-in from AnimationFactory to the status text, hiding the text and
	 * then showing it again.
	 */
	void setanimationToTitle()
	{

		Animation animation = AnimationFactory.inFromBottom();
		animation.setDuration(1500);
		txtStatus.setVisibility(View.GONE);
		txtStatus.setAnimation(animation);
		txtStatus.setVisibility(View.VISIBLE);
	}

	void showLoadingView()
	{
		// Shown until a connection opens; the status text is the only visible part besides the
		// title.
		txtStatus.setText("Loading...");
		mProgressBar.setVisibility(View.INVISIBLE);
		txtPercentage.setVisibility(View.INVISIBLE);
		txtCompletedSize.setVisibility(View.INVISIBLE);
		btnPauseReume.setVisibility(View.INVISIBLE);
		btnCancel.setVisibility(View.INVISIBLE);
	}

	/**
	 * Also forces Status to DOWNLOADING, which is why the download thread posts this only while
	 * Status is still DOWNLOADING.
	 */
	void showPreapredView()
	{
		Status = DownloadStatus.DOWNLOADING;
		txtStatus.setText("" + getStatus());
		mProgressBar.setVisibility(View.VISIBLE);
		txtPercentage.setVisibility(View.VISIBLE);
		txtCompletedSize.setVisibility(View.VISIBLE);
		btnPauseReume.setVisibility(View.VISIBLE);
		btnCancel.setVisibility(View.VISIBLE);
		btnPauseReume.setImageResource(R.drawable.pause_icon);
	}

	/**
	 * Used after a pause and after completion; it shows the status text and keeps the progress and
	 * both buttons visible.
	 */
	void showRefreshView()
	{
		// This also sets Status to PAUSED, except after completion: a finished download stays
		// COMPLETE.
		if (Status != DownloadStatus.COMPLETE)
			Status = DownloadStatus.PAUSED;
		txtStatus.setText("" + getStatus());
		mProgressBar.setVisibility(View.VISIBLE);
		txtPercentage.setVisibility(View.VISIBLE);
		txtCompletedSize.setVisibility(View.VISIBLE);
		btnPauseReume.setVisibility(View.VISIBLE);
		btnCancel.setVisibility(View.VISIBLE);
		if (downloadStatusListener != null && Status == DownloadStatus.PAUSED)
		{
			downloadStatusListener.onDownloadingStatusChanged(
					DownloadStatus.PAUSED, this);
		}
	}

	/**
	 * Only "firstTime", in any letter case, writes a new row; any other string starts the thread
	 * on the existing row. A null string throws before any thread starts.
	 */
	public void startDownload(String strFirstTime)
	{
		threadHandler.removeCallbacks(sendUpdatesToUI);
		if (strFirstTime.equalsIgnoreCase("firstTime"))
		{
			// For the chosen-path constructor, FolderName + separator + FileName is the same text
			// as FilePath.
			if (bUsedesiredFilePath)
			{
				mdatabaseHelper
						.insertUpdateSongDownloadInfo(FileName, Url, "0", "0",
								"0", "1", FolderName + File.separator + FileName);
			}
			else
			{
				mdatabaseHelper.insertUpdateSongDownloadInfo(FileName, Url, "0",
						"0", "0", "1", FilePath);
			}
		}
		// Started once the row is written, so that the thread's completion is not overwritten.
		new Thread(this).start();
	}
}
