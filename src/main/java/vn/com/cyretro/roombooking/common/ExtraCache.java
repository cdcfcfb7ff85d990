package vn.com.cyretro.roombooking.common;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.google.gson.JsonSyntaxException;

import vn.com.cyretro.roombooking.MISAApplication;

/**
 * Lưu cấu hình
 */
public class ExtraCache {

	/**
	 * The file name is a fixed constant, so every instance reads and writes the same preferences
	 * file.
	 */
	public static final String FREF_NAME = "ExtraCache";
	
	public SharedPreferences _sharedPreferences;

	/**
	 * One editor is created once and reused by every write. Each write commits before returning,
	 * so no change stays staged between calls.
	 */
	public SharedPreferences.Editor _editor;

	public static ExtraCache _Cache;
	
	public static final String KEY_ENVIRONMENT = "KEY_ENVIRONMENT";

	public static final String KEY_SELECT_ENVIRONMENT = "KEY_SELECT_ENVIRONMENT";

	@SuppressLint("CommitPrefEdits")
	public ExtraCache() {
		// Without an application context both fields stay null, and any later read or write on
		// this instance throws NullPointerException.
		if(MISAApplication.getMISAApplicationContext() != null) 
		{
			_sharedPreferences = MISAApplication.getMISAApplicationContext()
					.getSharedPreferences(FREF_NAME, 0); //$NON-NLS-1$
			_editor = _sharedPreferences.edit();
		}
	}

	/**
	 * @return Đối tượng ExtraCache
	 */
	public synchronized static ExtraCache getInstance() {
		// Lazily created singleton. An instance built while the context was null is kept, and
		// later calls do not retry.
		if (_Cache == null)
			_Cache = new ExtraCache();
		return _Cache;
	}

	/**
	 * Xóa một cấu hình
	 * 
	 * @param key Từ khóa
	 */
	public void clear(String key) {
		_editor.remove(key);
		_editor.commit();
	}

	/**
	 * Xóa tất cả cấu hình
	 */
	public void clearAll() {
		_editor.clear();
		_editor.commit();
	}

	/**
	 * Kiểm tra từ khóa có tồn tại
	 * 
	 * @param key Từ khóa
	 */
	public boolean contains(String key) {
		return _sharedPreferences.contains(key);
	}
	
	/**
	 * Lấy cấu hình kiểu boolean
	 * 
	 * @param key Từ khóa
	 */
	public boolean getBoolean(String key) {
		return _sharedPreferences.getBoolean(key, false);
	}
	
	/**
	 * Lấy thông tin Environment
	 */
	public String getEnvironment() 
	{
		try {
			// Returns null when no environment has been stored.
			String environment = getString(KEY_ENVIRONMENT);
			return environment;
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			return null;
		}	
	}
	
	/**
	 * Lấy cấu hình kiểu float
	 * 
	 * @param key Từ khóa
	 */
	public float getFloat(String key) {
		return _sharedPreferences.getFloat(key, 0);
	}
	
	/**
	 * Lấy cấu hình kiểu int
	 * 
	 * @param key Từ khóa
	 */
	public int getInt(String key) {
		// A missing key reads as -1, so a stored -1 looks the same as no value; contains() tells
		// them apart.
		return _sharedPreferences.getInt(key, -1);
	}
	
	/**
	 * Lấy cấu hình kiểu long
	 * 
	 * @param key Từ khóa
	 */
	public long getLong(String key) {
		return _sharedPreferences.getLong(key, -1);
	}
	
	/**
	 * Lấy cấu hình kiểu String
	 * 
	 * @param key Từ khóa
	 */
	public String getString(String key) {
		return _sharedPreferences.getString(key, null);
	}
	
	/**
	 * Lấy cấu hình kiểu String đã giải mã
	 * 
	 * @param key Từ khóa
	 */
	public String getStringDecrypt(String key) {
		// A missing key is read as an empty string before decrypting. Any exception from decrypt
		// yields an empty string instead of propagating.
		String value = _sharedPreferences.getString(key, "");
		try {
			String valueDecrypt = MISACommon.decrypt(value);
			return valueDecrypt;
		} catch (Exception e) {
			MISACommon.handleException(e, "getStringDecrypt");
			return "";
		}
	}

	/**
	 * Cập nhật cấu hình kiểu boolean
	 * 
	 * @param key Từ khóa
	 * @param value Giá trị
	 */
	public void putBoolean(String key, boolean value) {
		// The removal is committed on its own before the new value, so each put makes two
		// synchronous writes.
		_editor.remove(key);
		_editor.commit();
		_editor.putBoolean(key, value);
		_editor.commit();
	}
	
	/**
	 * Cập nhật cấu hình kiểu float
	 * 
	 * @param key Từ khóa
	 * @param value Giá trị
	 */
	public void putFloat(String key, float value) {
		_editor.remove(key);
		_editor.commit();
		_editor.putFloat(key, value);
		_editor.commit();
	}
	
	/**
	 * Cập nhật cấu hình kiểu int
	 * 
	 * @param key Từ khóa
	 * @param value Giá trị
	 */
	public void putInt(String key, int value) {
		_editor.remove(key);
		_editor.commit();
		_editor.putInt(key, value);
		_editor.commit();
	}
	
	/**
	 * Cập nhật cấu hình kiểu long
	 * 
	 * @param key Từ khóa
	 * @param value Giá trị
	 */
	public void putLong(String key, long value) {
		_editor.remove(key);
		_editor.commit();
		_editor.putLong(key, value);
		_editor.commit();
	}
	
	/**
	 * Cập nhật cấu hình kiểu String
	 * 
	 * @param key Từ khóa
	 * @param value Giá trị
	 */
	public void putString(String key, String value) {
		_editor.remove(key);
		_editor.commit();
		_editor.putString(key, value);
		_editor.commit();
	}
	
	/**
	 * Cập nhật cấu hình kiểu String và mã hóa
	 * 
	 * @param key Từ khóa
	 * @param value Giá trị
	 */
	public void putStringEncrypt(String key, String value) {
		// If encryption throws, the empty string is stored and replaces any earlier value under
		// this key.
		String valueEncrypt = "";
		
		try {
			valueEncrypt = MISACommon.encrypt(value);
		} catch (Exception e) {
			MISACommon.handleException(e, "putStringEncrypt");
		}
		_editor.putString(key, valueEncrypt);
		_editor.commit();
	}
	
	public void setEnvironment(String model) 
	{
		putString(KEY_ENVIRONMENT,model);	
	}

	/**
	 * Lấy cấu hình kiểu boolean với giá trị mặc định
	 * 
	 * @param key Từ khóa
	 * @param defValue Giá trị mặc định
	 */
	public boolean getBoolean(String key, boolean defValue) {
		return _sharedPreferences.getBoolean(key, defValue);
	}
	
	/**
	 * Lấy cấu hình kiểu String với giá trị mặc định
	 * 
	 * @param key Từ khóa
	 * @param defValue Giá trị mặc định
	 */
	public String getString(String key, String defValue) {
		return _sharedPreferences.getString(key, defValue);
	}
}
