/*
 * Builds the parameters of the "auth" call from facts about the running app and device: package
 * name and version code, build model and device (Base64 through encode), SDK level, ANDROID_ID,
 * the debuggable flag, a signing-certificate hash, a file's SHA-1, the CommandHost value and the
 * locale. Everything is gathered in the constructor, so the object is ready for request() once
 * built.
 */
package kr.seldano.appetizer;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Build;
import android.provider.Settings;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthRequest extends ApiRequest {

	public AuthRequest(Context context, String md5) {
		super(context);
		// Sets the static name shared by all ApiRequest instances, which RequestThread sends as
		// "Appetizer.auth".
		methodName = "auth";
		params = new JSONObject();

		String pkg = context.getPackageName();
		// Stays 0 if the package lookup fails.
		int version = 0;
		try {
			version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (NameNotFoundException e1) {
			e1.printStackTrace();
		}
		
		String model = Build.MODEL;
		String device = Build.DEVICE;
		int sdk = Build.VERSION.SDK_INT;
		String imei = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
		boolean debuggable = isDebuggable();
		String signature = signatureHash();

		String apk = fileSha1(md5);
		String ua = CommandHost.command();
		
		// Language and country joined by a hyphen, such as "en-US"; an empty country gives "en-".
		String l10n = Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();

		try {
			params.put("", 1);
			params.put("pkg", pkg);
			params.put("", version);

			params.put("", AuthRequest.encode(model));
			params.put("", AuthRequest.encode(device));
			params.put("", sdk);
			params.put("", imei);
			params.put("", debuggable);
			params.put("", signature);
			params.put("", apk);
			params.put("", ua);
			params.put("", l10n);

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Reads the file at path m in 1024-byte chunks and returns its SHA-1 as 40 lowercase hex
	 * digits, each byte high nibble first (0x0a gives "0a"). Returns null when the file cannot be
	 * read.
	 */
	private String fileSha1(String m) {
		MessageDigest digest = null;
		FileInputStream fileIn = null;
		String result = null;
		try {
			digest = MessageDigest.getInstance("SHA-1");

			fileIn = new FileInputStream(new File(m));

			byte buffer[] = new byte[1024];
			int read;
			while ((read = fileIn.read(buffer)) != -1) {
				digest.update(buffer, 0, read);
			}
			fileIn.close();

			final byte[] hash = digest.digest();

			StringBuilder sb = new StringBuilder();
			for (final byte b : hash) {
				sb.append(Integer.toString((b & 0xf0) >> 4, 16));
				sb.append(Integer.toString(b & 0x0f, 16));
			}
			result = sb.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}

	private boolean isDebuggable() {
		return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}

	/**
	 * Hex hash code of the first signing certificate.
	 * */
	private String signatureHash() {
		String result = null;
		try {
			final PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			// Integer.toHexString writes the int as unsigned, so a negative hash code still gives
			// up to eight hex digits.
			result = Integer.toHexString(info.signatures[0].hashCode());
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return result;
	}
}
