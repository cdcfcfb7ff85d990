package vn.com.cyretro.roombooking.common;

import static vn.com.cyretro.roombooking.common.MISAConstant.*;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppEnableListType;
import unnamed.AreasListType;
import unnamed.EmailListType;
import unnamed.PushDataListType;
import unnamed.TernantSettingListType;

import vn.com.cyretro.roombooking.MISAApplication;
import vn.com.cyretro.roombooking.SharedProvider;
import vn.com.cyretro.roombooking.common.CommonEnum.MyBookingFilterType;
import vn.com.cyretro.roombooking.model.Areas;
import vn.com.cyretro.roombooking.model.LocationItem;
import vn.com.cyretro.roombooking.model.PushDataEntity;
import vn.com.cyretro.roombooking.model.Rooms;
import vn.com.cyretro.roombooking.model.TernantSetting;
import vn.com.cyretro.roombooking.model.login.User;

/**
 * Lưu cấu hình
 */
public class MISACache {

	/**
	 * The file is named after the package-name constant, so it is a different file from the one
	 * ExtraCache uses.
	 */
	public static final String FREF_NAME = MISAConstant.ROOM_BOOKING_PACKAGE_NAME;
	public static final String KEY_LOGIN_ACCOUNT = "KEY_LOGIN_ACCOUNT";

	public SharedPreferences _sharedPreferences;

	public SharedPreferences.Editor _editor;

	public static MISACache _Cache;
	


	@SuppressLint("CommitPrefEdits")
	public MISACache() {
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
	 * @return Đối tượng MISACache
	 */
	public synchronized static MISACache getInstance() {
		// Lazily created singleton. An instance built while the context was null is kept, and
		// later calls do not retry.
		if (_Cache == null)
			_Cache = new MISACache();
		return _Cache;
	}

	/**
	 * Xóa một cấu hình
	 * 
	 * @param key
	 *            Từ khóa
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


	public static void deleteUserLogin() {
		try {
			MISAApplication.mInstance.getContentResolver().delete(SharedProvider.CONTENT_URI, " 'data' = ?", new String[] { "data" });
		} catch (Exception e) {
			MISACommon.handleException(e);
		}

	}

	/**
	 * The provider record is deleted first. If the stored password or MISA id is missing or empty,
	 * no login record remains afterwards. The passed user is modified: the decrypted credentials
	 * are set on it, and the object is serialized to JSON and encrypted before insertion.
	 */
	private void saveUserLogin( User user) {
		try {
			deleteUserLogin();

			String password = getStringDecrypt(CACHE_PASSWORD);
			String misaId = getStringDecrypt(CACHE_MISA_ID);

			if (password == null || password.isEmpty() || misaId == null || misaId.isEmpty()) {
				return;
			}
			user.setPassword(password);
			user.setLoginName(misaId);
			ContentValues values = new ContentValues();
			values.put("LoginAccount", MISACommon.encrypt(MISACommon.convertObjectToJsonString(user)));
			MISAApplication.mInstance.getContentResolver().insert(SharedProvider.CONTENT_URI, values);
		} catch (Exception e) {
			MISACommon.handleException(e);
		}
	}

	/**
	 * Kiểm tra từ khóa có tồn tại
	 * 
	 * @param key
	 *            Từ khóa
	 */
	public boolean contains(String key) {
		return _sharedPreferences.contains(key);
	}

	
	/**
	 * Lấy cấu hình kiểu boolean
	 * 
	 * @param key
	 *            Từ khóa
	 */
	public boolean getBoolean(String key) {
		return _sharedPreferences.getBoolean(key, false);
	}
	
	
	/**
	 * Lấy cấu hình kiểu float
	 * 
	 * @param key
	 *            Từ khóa
	 */
	public float getFloat(String key) {
		return _sharedPreferences.getFloat(key, 0);
	}

	/**
	 * Lấy cấu hình kiểu int
	 * 
	 * @param key
	 *            Từ khóa
	 */
	public int getInt(String key) {
		// A missing key reads as -1, so a stored -1 looks the same as no value; contains() tells
		// them apart.
		return _sharedPreferences.getInt(key, -1);
	}

	/**
	 * Lấy cấu hình kiểu long
	 * 
	 * @param key
	 *            Từ khóa
	 */
	public long getLong(String key) {
		return _sharedPreferences.getLong(key, -1);
	}

	/**
	 * Lấy cấu hình kiểu String
	 * 
	 * @param key
	 *            Từ khóa
	 */
	public String getString(String key) {
		return _sharedPreferences.getString(key, null);
	}

	/**
	 * Lấy cấu hình kiểu String đã giải mã
	 * 
	 * @param key
	 *            Từ khóa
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
	 * @param key
	 *            Từ khóa
	 * @param value
	 *            Giá trị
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
	 * @param key
	 *            Từ khóa
	 * @param value
	 *            Giá trị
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
	 * @param key
	 *            Từ khóa
	 * @param value
	 *            Giá trị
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
	 * @param key
	 *            Từ khóa
	 * @param value
	 *            Giá trị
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
	 * @param key
	 *            Từ khóa
	 * @param value
	 *            Giá trị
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
	 * @param key
	 *            Từ khóa
	 * @param value
	 *            Giá trị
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
	
	
	/**
	 * Lấy mật khẩu
	 */
	public String getPreferencePassword() {
		return getStringDecrypt(CACHE_PASSWORD);
	}

	/**
	 * Lưu mật khẩu
	 */
	public void setPreferencePassword(String password) {
		putStringEncrypt(CACHE_PASSWORD, password);
	}

	/**
	 * Lấy username
	 */
	public String getPreferenceUsername() {
		return getStringDecrypt(CACHE_MISA_ID);
	}

	/**
	 * Lưu username
	 */
	public void setPreferenceUsername(String misaId) {
		putStringEncrypt(CACHE_MISA_ID, misaId);
	}
	
	/**
	 * Lưu danh sách thông báo
	 */
	public void saveNotify( List<PushDataEntity> notifyData) {
		putString(CACHE_LIST_NOTIFY, new Gson().toJson(notifyData));
	}
	
	public void addNotify( PushDataEntity notify) {
		List<PushDataEntity>listData = getNotifyData();
		// The newest notification goes to index 0, so the stored list runs newest first.
		listData.add(0,notify);
		putString(CACHE_LIST_NOTIFY, new Gson().toJson(listData));
	}
	
	public List<PushDataEntity> getNotifyData() {
		Type type = new PushDataListType(this).getType();
		// A missing key parses from "[]", giving an empty list rather than null.
		return new Gson().fromJson(getString(CACHE_LIST_NOTIFY,"[]"), type);
	}

	/**
	 * Lấy cấu hình kiểu boolean với giá trị mặc định
	 * 
	 * @param key
	 *            Từ khóa
	 * @param defValue
	 *            Giá trị mặc định
	 */
	public boolean getBoolean(String key, boolean defValue) {
		return _sharedPreferences.getBoolean(key, defValue);
	}

	/**
	 * Lấy cấu hình kiểu String với giá trị mặc định
	 * 
	 * @param key
	 *            Từ khóa
	 * @param defValue
	 *            Giá trị mặc định
	 */
	public String getString(String key, String defValue) {
		return _sharedPreferences.getString(key, defValue);
	}
	
	/**
	 * Kiểm tra trạng thái thiết bị đã đc đăng ký hay chưa?
	 */
	public boolean isRegisteredDevice() {
		return getBoolean(CACHE_REGISTERED_DEVICE, false);
	}

	/**
	 * Set trạng thái thiết bị đã đc đăng ký
	 */
	public void setIsRegisterDevice(boolean isRegister) {
		putBoolean(CACHE_REGISTERED_DEVICE, isRegister);
	}

	/**
	 * Set tenantID
	 */
	public void setPreferenceTenantID(String tenantID) {
		putString(CACHE_TENANT_ID, tenantID);
	}

	/**
	 * Get tenantID
	 */
	public String getPreferenceTenantID() {
		return getString(CACHE_TENANT_ID);
	}

	
	/**
	 * Set user
	 */
	public void setCacheUser(User user) {
		// CACHE_USER is written before saveUserLogin sets the password and login name on this same
		// object.
		putString(CACHE_USER, new Gson().toJson(user));
		saveUserLogin(user);
	}

	/**
	 * Get user
	 */
	public User getCacheUser() {
		// Returns null when no user has been stored.
		return new Gson().fromJson(getString(CACHE_USER), User.class);
	}
	

	/**
	 * Set location
	 */
	public void setLocation(LocationItem rooms) {
		String obj = MISACommon.createGsonISODate().toJson(rooms);
		putString(LOCALTION, obj);
	}

	/**
	 * Get location
	 */
	public LocationItem getLocation() {
		return MISACommon.createGsonISODate().fromJson(getString(LOCALTION), LocationItem.class);
	}

	
	/**
	 * Set roomInfo
	 */
	public void setRoom(Rooms rooms) {
		String obj = MISACommon.createGsonISODate().toJson(rooms);
		putString(ROOM, obj);
	}

	/**
	 * Get roomInfo
	 */
	public Rooms getRoom() {
		return MISACommon.createGsonISODate().fromJson(getString(ROOM), Rooms.class);
	}

	/**
	 * Set area đang đc chon
	 */
	public void setArea(Areas rooms) {
		String obj = MISACommon.createGsonISODate().toJson(rooms);
		putString(AREA, obj);
	}

	/**
	 * Get area đang đc chon
	 */
	public Areas getArea() {
		try {
			// A parse failure returns null, the same as a missing key.
			Areas areas = MISACommon.createGsonISODate().fromJson(getString(AREA), Areas.class);
			return areas;
		}
		catch (Exception e){
			return null;
		}
	}


	public void setListArea(List<Areas> rooms) {
		String obj = MISACommon.createGsonISODate().toJson(rooms);
		putString(LIST_AREAS, obj);
	}

	public List<Areas> getListAreas() {
		Type type = new AreasListType(this).getType();
		// Returns null when no list has been stored.
		return MISACommon.createGsonISODate().fromJson(getString(LIST_AREAS), type);
	}

	public void addInvitedEmail(String email) {
		try {
			ArrayList<String> listEmail = getListEmailInvited();
			// Duplicates are checked ignoring case, and a new address is appended at the end.
			// Errors go to handleException and are not rethrown.
			for (String emailItem : listEmail) {
				if (emailItem.equalsIgnoreCase(email))
					return;
			}
			listEmail.add(email);
			putString(EMAIL_INVITED, new Gson().toJson(listEmail));
		} catch (Exception e) {
			MISACommon.handleException(e);
		}
	}

	public ArrayList<String> getListEmailInvited() {
		try {
			Type type = new EmailListType(this).getType();
			ArrayList<String> lstEmail = new Gson().fromJson(getString(EMAIL_INVITED), type);
			// Never returns null: a missing key and a failed parse both give a new empty list.
			if(lstEmail == null) {
				lstEmail = new ArrayList<>();
			}
			return lstEmail;

		} catch (Exception e) {
			MISACommon.handleException(e);
		}

		return new ArrayList<>();
	}


	public void setMyBookingFilterType(MyBookingFilterType type) {
		putInt(CACHE_My_BOOKING_FILTER_TYPE, type.codeInt);
	}

	public MyBookingFilterType getMyBookingFilterType() {
		// When the key is missing, enumOf receives -1.
		return MyBookingFilterType.enumOf(getInt(CACHE_My_BOOKING_FILTER_TYPE));
	}
	
	/**
	 * set permission booking room
	 */
	public void setPermissionBookingRoom(String permisson) {
		putString(CACHE_BOOKING_ROOM_PERMISSION, permisson);
	}

	/**
	 * get permission booking room
	 */
	public String getPermissionBookingRoom() {
		return getString(CACHE_BOOKING_ROOM_PERMISSION);
	}
	
	/**
	 * set ternant setting
	 */
	public void setTernantSetting(List<TernantSetting> ternantSettings) {
		putString(CACHE_TERNANT_SETTING, new Gson().toJson(ternantSettings));
	}

	/**
	 * get ternant setting
	 */
	public List<TernantSetting> getTernantSetting() {
		Type type = new TernantSettingListType(this).getType();
		// Returns null when no setting has been stored.
		return new Gson().fromJson(getString(CACHE_TERNANT_SETTING), type);
	}

	/**
	 * set app permission token
	 */
	public void setAppPermissionToken(String data) {
		putString(APP_PERMISSION_TOKEN, data);
	}

	/*
	 * get app permission token
	 * */
	public String getAppPermissionToken() {
		return getString(APP_PERMISSION_TOKEN);
	}


	/**
	 * get app token: Các token cua ung dung
	 */
	public String getListAppToken() {
		return getString(APP_JSON_TOKEN);
	}

	/**
	 * set app token
	 */
	public void setListAppToken( String data) {
		putString(APP_JSON_TOKEN, data);
	}

	/**
	 * get List app enable
	 */
	public List<String> getListAppEnable() {
		try {
			String data = getString(LIST_APP_ENABLE);
			Type type = new AppEnableListType(this).getType();
			// Returns null when the key is missing or the stored JSON cannot be parsed.
			return new Gson().fromJson(data, type);
		}
		catch (Exception e){
			MISACommon.handleException(e,"MISACache getListAppEnable");
			return null;
		}
	}

	/**
	 * set List app enable
	 */
	public void setListAppEnable(  List<String> appEnable) {
		putString(LIST_APP_ENABLE, new Gson().toJson(appEnable));
	}

}
