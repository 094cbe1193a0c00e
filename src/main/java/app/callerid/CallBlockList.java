/*
 * Holds a block-list record made of an integer id and an ordered list of package strings, and
 * converts it to and from JSON. Both directions use the same shape: a "cclid" int and a "package"
 * array of objects, each with a "packet" string.
 */
package app.callerid;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CallBlockList implements Serializable {

	ArrayList<String> packages=new ArrayList<String>();
	int cclId=0;
	
	
	public ArrayList<String> getPackages() {
		return packages;
	}
	public void setPackages(ArrayList<String> packages) {
		this.packages = packages;
	}
	public int getCclId() {
		return cclId;
	}
	public void setCclId(int cclId) {
		this.cclId = cclId;
	}

	
	public static CallBlockList fromJson(JSONObject jsonObject) throws JSONException {
		CallBlockList o=new CallBlockList();
		// A missing or non-integer "cclid" is swallowed, so the id stays at 0.
		try{o.setCclId(jsonObject.getInt("cclid"));}catch(JSONException x){}
		try{
			JSONArray a=jsonObject.getJSONArray("package");
			// If an element has no "packet", the loop stops there and keeps the entries already
			// added. A missing array leaves the list empty.
			for(int i=0;i<a.length();i++){
				JSONObject j=a.getJSONObject(i);
				o.getPackages().add(j.getString("packet"));
			}
		}catch(JSONException x){}
		return o;
	}
	
	
	public static JSONObject toJson(CallBlockList o) {
		// Null input gives null, not an empty object.
		if(o==null){return null;}
		JSONObject j=new JSONObject();
		
		try {j.put("cclid",o.getCclId());
		} catch (JSONException e) {e.printStackTrace();}

		try {
			JSONArray a=new JSONArray();
			for(String s:o.getPackages()){
				JSONObject p=new JSONObject();
				p.put("packet", s);
				a.put(p);
			}
			j.put("package", a);
		} catch (JSONException e) {e.printStackTrace();}


		return j;
	}
	
	
	
}
