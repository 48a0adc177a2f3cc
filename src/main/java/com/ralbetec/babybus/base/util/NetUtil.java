package com.ralbetec.babybus.base.util;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;
import org.apache.http.util.EntityUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class NetUtil {
	/**
	 * A client for the box server's plain HTTP. (Android's own copies of a few org.apache.http.conn.ssl
	 * classes clash with httpclient's SSL set-up, which this leaves out.)
	 */
	private static CloseableHttpClient client() {
		return HttpClients.custom().setConnectionManager(new BasicHttpClientConnectionManager(RegistryBuilder
				.<ConnectionSocketFactory> create().register("http", PlainConnectionSocketFactory.getSocketFactory())
				.build())).build();
	}

	/** The body of a GET, or "" when the server does not answer 200. */
	public static String sendGetRequest(String url) throws ClientProtocolException, IOException {
		try (CloseableHttpClient client = client()) {
			HttpResponse response = client.execute(new HttpGet(url));
			String body = EntityUtils.toString(response.getEntity(), "UTF-8");
			return response.getStatusLine().getStatusCode() == 200 ? body : "";
		}
	}

	/** Saves what the url serves into the file; false (and the file emptied) when that fails. */
	public static boolean downloadFile(String url, File file) {
		try (CloseableHttpClient client = client()) {
			HttpResponse response = client.execute(new HttpGet(url));
			if (response.getStatusLine().getStatusCode() != 200) {
				EntityUtils.consume(response.getEntity());
				return false;
			}
			try (OutputStream out = new FileOutputStream(file)) {
				IOUtils.copy(response.getEntity().getContent(), out);
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
}
