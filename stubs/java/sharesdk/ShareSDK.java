// Stand-in for the share SDK (a sign-in and sharing service is not rebuilt): it hands a share to
// Android's share sheet and tells the listener it was handed over, or that nothing can take it.
package sharesdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class ShareSDK {
	public interface ShareListener {
		void onComplete();

		void onError(Throwable t);
	}

	private static boolean started;

	public static void initSDK(Context context) {
		started = true;
	}

	public static void stopSDK(Context context) {
		started = false;
	}

	public static void share(Context context, String title, String text, String url, String imagePath,
			ShareListener listener) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType(imagePath != null && new File(imagePath).isFile() ? "image/*" : "text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, title);
		send.putExtra(Intent.EXTRA_TEXT, url == null ? text : text + " " + url);
		if (imagePath != null && new File(imagePath).isFile()) {
			send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
		}
		if (!started || send.resolveActivity(context.getPackageManager()) == null) {
			listener.onError(new IllegalStateException("nothing can take the share"));
			return;
		}
		Intent chooser = Intent.createChooser(send, title);
		chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(chooser);
		listener.onComplete();
	}
}
