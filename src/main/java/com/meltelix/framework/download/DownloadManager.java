/*
 * Downloads a URL into a file and can resume after an interruption. One shared instance is created
 * lazily. download() enqueues a first request whose DownloadCallback gets the manager, observer,
 * URL, path and builder. createDownInfo picks a resume offset from the existing target and a side
 * progress file. doDownload sends a blocking Range request, writes the body at that offset,
 * rewrites the progress file after each chunk and reports every step to the observer. downCalls
 * maps each URL to its in-flight Call, so duplicates are skipped and cancel can stop a transfer.
 */
package com.meltelix.framework.download;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.meltelix.framework.util.FileUtil;
import com.meltelix.framework.util.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.DownloadCallback;

/**
 * 下载管理器
 */
public class DownloadManager {
	private static final String TAG = "DownloadManager";
	/**
	 * Filled only by doDownload and emptied when the transfer ends or is cancelled.
	 */
	private HashMap<String, Call> downCalls;	//用来存放正在下载的.call
	private OkHttpClient mClient;
	private static final AtomicReference<DownloadManager> INSTANCE = new AtomicReference<>();
	
	public static DownloadManager getInstance() {
        // If another thread wins the compareAndSet, the next pass returns that thread's instance
        // and the one built here is dropped.
        for (;;) {
        	DownloadManager instance = INSTANCE.get();
            if (instance != null)
                return instance;
            instance = new DownloadManager();
            if (INSTANCE.compareAndSet(null, instance)) {
                return instance;
            }
		}
	}
	
	private DownloadManager() {
		downCalls = new HashMap<String, Call>();
		mClient = new OkHttpClient().newBuilder().build();
	}
	
	/**
	 * 开始下载
	 * @param url		下载url
	 * @param dirPath	文件目录
	 * @param observer	回调
	 */
	public void download(String url, String dirPath, DownLoadObserver observer) {
		if (downCalls.containsKey(url)) {	//正在下载的不能重复下载
			return;
		}
		preDownload(createRequestBuilder(url),url,dirPath+url.substring(url.lastIndexOf("/")),observer);
	}
	
	/**
	 * 下载
	 * @param downloadRequest	下载请求
	 * @param filePath			文件路径
	 * @param observer			回调
	 */
	public void download(DownloadRequest downloadRequest, String filePath, DownLoadObserver observer) {
		String url = downloadRequest.getUrl();
		if (downCalls.containsKey(url)) {	//正在下载的不能重复下载
			return;
		}
		preDownload(createRequestBuilder(downloadRequest),url,filePath,observer);
	}

    private void preDownload(Request.Builder request,String url,String filePath,DownLoadObserver observer) {
        mClient.newCall(request.build()).enqueue(new DownloadCallback(this,observer,url,filePath,request));
    }
	
	private Request.Builder createRequestBuilder(String url){
		Request.Builder requestBuilder = new Request.Builder();
    	requestBuilder.url(url);
    	return requestBuilder;
	}
	
	private Request.Builder createRequestBuilder(DownloadRequest downloadRequest){
		Request.Builder requestBuilder = new Request.Builder();
    	requestBuilder.url(downloadRequest.getUrl());
    	ObjectMapper jsonMapper = new ObjectMapper();
    	jsonMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
		String jsonRequest = null;
		try {
			jsonRequest = jsonMapper.writeValueAsString(downloadRequest);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		}
		if (!TextUtils.isEmpty(jsonRequest)) {
			requestBuilder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonRequest));
		}
		//添加header
		HashMap<String, String> headers = downloadRequest.getHeaders();
		if (headers != null && headers.size() > 0) {
			Set<String> keys = headers.keySet();
			Iterator<String> iterator = keys.iterator();	
			while (iterator.hasNext()) {
				String key = iterator.next();
				String value = headers.get(key);
				// Null keys or values are skipped rather than passed to addHeader.
				if (key != null && value != null) {
					requestBuilder.addHeader(key, value);
				}
			}
		}
    	return requestBuilder;
	}
	
	/**
	 * 暂停下载
	 */
	public void cancel(String downloadUrl) {
        Call call = downCalls.get(downloadUrl);
		if (call != null) {
            call.cancel();
        }
	    downCalls.remove(downloadUrl);
	}
	
	/**
	 * Returns null for an empty URL or path, a total of zero or less, or a file that cannot be
	 * created; otherwise it returns the info with its resume progress set.
	 */
	final public DownloadInfo createDownInfo(String url,String filePath,long total) {
		if (TextUtils.isEmpty(url)||TextUtils.isEmpty(filePath)||total<=0){
			return null;
		}
		DownloadInfo downloadInfo = new DownloadInfo(url);
		File filePathFos = FileUtil.createFile(filePath);
		if (filePathFos==null){
			return null;
		}
		// The progress file sits beside the target, named after it ("name.temp.txt"), so each of
		// two downloads into one directory keeps its own.
		File tempFile = new File(filePathFos.getParentFile(), filePathFos.getName() + ".temp.txt");
		try {
			// The file already has all total bytes, so progress starts at total.
			if (filePathFos.exists()&&filePathFos.length()==total){
				downloadInfo.setProgress(total);
			} else if (tempFile.exists()&&filePathFos.exists()) {
                InputStreamReader isr = new InputStreamReader(new FileInputStream(tempFile));
                BufferedReader bufferedReader = new BufferedReader(isr);
                String str;
                StringBuffer sb = new StringBuffer();
                sb.append(bufferedReader.readLine());
                while((str = bufferedReader.readLine()) != null){
                    sb.append(str);
                }
                str = sb.toString();
                //对字符串进行处理
                str = str.substring(str.lastIndexOf("/") + 1).trim();
                int start = Integer.parseInt(str);
                // Resume only if the bytes on disk match the recorded count; otherwise discard the
                // file and start from zero.
                if (filePathFos.exists()&&filePathFos.length()==start){
                    downloadInfo.setProgress(start);
                } else {
                    FileUtil.deleteFile(filePathFos);
                    FileUtil.createFile(filePath);
                    downloadInfo.setProgress(0);
                    try {
                        tempFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
			} else {
                FileUtil.deleteFile(filePathFos);
				FileUtil.createFile(filePath);
				downloadInfo.setProgress(0);
				try {
					tempFile.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		downloadInfo.setFilePath(filePath);
		downloadInfo.setTotal(total);
		downloadInfo.setTempFile(tempFile);
		return downloadInfo;
	}
	
	final public void doDownload(Request.Builder requestBuilder,DownloadInfo downloadInfo,DownLoadObserver observer) {
        LogUtil.d(TAG, "doDownload :" + downloadInfo.getUrl());
        // Returns without any callback when there is no builder or observer.
        if(requestBuilder==null||observer==null){
            return;
        }
        long dowanStart = System.currentTimeMillis();
		String url = downloadInfo.getUrl();
		long downloadLength = downloadInfo.getProgress();
		//断点续传时请求的总长度
		requestBuilder.addHeader("Range", "bytes=" + downloadLength + "-" + (downloadInfo.getTotal()-1));
		// Reports the starting progress before the request is sent.
		observer.onNext(downloadInfo);
		Request request = requestBuilder.build();
		Call call = mClient.newCall(request);
		downCalls.put(url, call);	//将call存入容器
		try{
			// execute blocks, so this method and every observer callback run on the caller's
			// thread.
			Response response = call.execute();
			if (response != null && response.isSuccessful()){
				// "rwd" writes each content update to storage at once, so the data on disk keeps
				// pace with the count in the progress file.
				RandomAccessFile saveFile = new RandomAccessFile(new File(downloadInfo.getFilePath()), "rwd");
                // Seeks to the resume offset so new bytes follow those already on disk, matching
                // the Range start.
                saveFile.seek(downloadLength);
                RandomAccessFile tempRandomAccessFile = new RandomAccessFile(downloadInfo.getTempFile(), "rwd");
                tempRandomAccessFile.write(downloadInfo.getUrl().getBytes());
                tempRandomAccessFile.write("/".getBytes());
                InputStream is = response.body().byteStream();
                byte[] buffer = new byte[1024 * 8];
                int len = 0;
                while ((len = is.read(buffer)) != -1) {
                    downloadLength += len;
                    saveFile.write(buffer, 0, len);
                    // Skips the URL and its slash so that only the count is overwritten. The count
                    // never shrinks, so no stale digits remain.
                    tempRandomAccessFile.seek(downloadInfo.getUrl().length() + 1);
                    tempRandomAccessFile.write(String.valueOf(downloadLength).getBytes());
                    downloadInfo.setProgress(downloadLength);
                    observer.onNext(downloadInfo);
                }
                // 下载完成，将该下载请求remove
                downCalls.remove(downloadInfo.getUrl());
				observer.onComplete(downloadInfo);
                // The progress file is deleted only after success, so a failed transfer can resume
                // from it later.
                downloadInfo.getTempFile().delete();
                saveFile.close();
                tempRandomAccessFile.close();
                is.close();
            } else {
                LogUtil.e(TAG, "网络服务时发生服务器异常 HTTP Code:" + response.code());
                observer.onError(new IOException("网络服务时发生服务器异常 HTTP Code:" + response.code()));
            }
		}catch(Exception e){
			e.printStackTrace();
            observer.onError(e);
		} finally {
            downCalls.remove(url);
            long dowanEnd = System.currentTimeMillis();
            LogUtil.d(TAG, "DOWN LOAD TIME : " + (dowanEnd - dowanStart));
        }

	}

}
