package com.privevel.bmp.platform.dto;

import com.privevel.common.base.BaseDTO;

/**
 * Holds one tool row. Every field starts non-null ("" for text, 0 for numbers), so a newly built
 * object, like the one getT00_toolDisp returns for a missing key, reads as blank values instead of
 * null.
 */
public class T00_tool extends BaseDTO {

	private String toolkey = "";
	private String creator = "";
	private String createdate = "";
	/**
	 * toollevel and dispseq start at 0, but their setters take an Integer, so they can hold null
	 * after a set.
	 */
	private Integer toollevel =new Integer(0);
	private String tbkey = "";
	private String imgurl = "";
	private String uptoolkey = "";
	private Integer dispseq =new Integer(0);
	private String url = "";
	private String modifydate = "";
	private String modifier = "";
	private String toolname ="";
	private String flag ="";
	
	/**
	 * These display fields sit beside the stored values. flag_disp is filled by
	 * getT00_toolListByUptoolkey from the cached flag map.
	 */
	private String tbkey_disp= "";
	private String flag_disp ="";

	/**
	 * 
	 * @Title: setToolkey
	 * @Description: setToolkey
	 * @param @param toolkeyStr
	 * @return void
	 * @throws
	 */
	public void setToolkey(String toolkeyStr) {
		// The setters store their argument as given, with no null check, so passing null replaces
		// the "" default.
		toolkey = toolkeyStr;
	}

	/**
	 * 
	 * @Title: getToolkey
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getToolkey() {
		return toolkey;
	}

	/**
	 * 
	 * @Title: setCreator
	 * @Description: setCreator
	 * @param @param creatorStr
	 * @return void
	 * @throws
	 */
	public void setCreator(String creatorStr) {
		creator = creatorStr;
	}

	/**
	 * 
	 * @Title: getCreator
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getCreator() {
		return creator;
	}

	/**
	 * 
	 * @Title: setCreatedate
	 * @Description: setCreatedate
	 * @param @param createdateStr
	 * @return void
	 * @throws
	 */
	public void setCreatedate(String createdateStr) {
		createdate = createdateStr;
	}

	/**
	 * 
	 * @Title: getCreatedate
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getCreatedate() {
		return createdate;
	}

	/**
	 * 
	 * @Title: setToollevel
	 * @Description:setToollevel
	 * @param @param itoollevel
	 * @return void
	 * @throws
	 */
	public void setToollevel(Integer itoollevel) {
		toollevel = itoollevel;
	}

	/**
	 * 
	 * @Title: getToollevel
	 * @param @return
	 * @return Integer
	 * @throws
	 */

	public Integer getToollevel() {
		return toollevel;
	}

	/**
	 * 
	 * @Title: setTbkey
	 * @Description: setTbkey
	 * @param @param tbkeyStr
	 * @return void
	 * @throws
	 */
	public void setTbkey(String tbkeyStr) {
		tbkey = tbkeyStr;
	}

	/**
	 * 
	 * @Title: getTbkey
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getTbkey() {
		return tbkey;
	}

	/**
	 * 
	 * @Title: setImgurl
	 * @Description:setImgurl
	 * @param @param imgurlStr
	 * @return void
	 * @throws
	 */
	public void setImgurl(String imgurlStr) {
		imgurl = imgurlStr;
	}

	/**
	 * 
	 * @Title: getImgurl
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getImgurl() {
		return imgurl;
	}

	/**
	 * 
	 * @Title: setUptoolkey
	 * @Description:setUptoolkey
	 * @param @param uptoolkeyStr
	 * @return void
	 * @throws
	 */
	public void setUptoolkey(String uptoolkeyStr) {
		uptoolkey = uptoolkeyStr;
	}

	/**
	 * 
	 * @Title: getUptoolkey
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getUptoolkey() {
		return uptoolkey;
	}

	/**
	 * 
	 * @Title: setDispseq
	 * @Description:setDispseq
	 * @param @param idispseq
	 * @return void
	 * @throws
	 */
	public void setDispseq(Integer idispseq) {
		dispseq = idispseq;
	}

	/**
	 * 
	 * @Title: getDispseq
	 * @param @return
	 * @return Integer
	 * @throws
	 */

	public Integer getDispseq() {
		return dispseq;
	}

	/**
	 * 
	 * @Title: setUrl
	 * @Description:setUrl
	 * @param @param urlStr
	 * @return void
	 * @throws
	 */
	public void setUrl(String urlStr) {
		url = urlStr;
	}

	/**
	 * 
	 * @Title: getUrl
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getUrl() {
		return url;
	}

	/**
	 * 
	 * @Title: setModifydate
	 * @Description:setModifydate
	 * @param @param modifydateStr
	 * @return void
	 * @throws
	 */
	public void setModifydate(String modifydateStr) {
		modifydate = modifydateStr;
	}

	/**
	 * 
	 * @Title: getModifydate
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getModifydate() {
		return modifydate;
	}

	/**
	 * 
	 * @Title: setModifier
	 * @Description:setModifier
	 * @param @param modifierStr
	 * @return void
	 * @throws
	 */
	public void setModifier(String modifierStr) {
		modifier = modifierStr;
	}

	/**
	 * 
	 * @Title: getModifier
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getModifier() {
		return modifier;
	}

	/**
	 * 
	 * @Title: setToolname
	 * @Description:setToolname
	 * @param @param toolnameStr
	 * @return void
	 * @throws
	 */
	public void setToolname(String toolnameStr) {
		toolname = toolnameStr;
	}

	/**
	 * 
	 * @Title: getToolname
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getToolname() {
		return toolname;
	}

	/**
	 * 
	 * @Title: setFlag
	 * @Description:setFlag
	 * @param @param flagStr
	 * @return void
	 * @throws
	 */
	public void setFlag(String flagStr) {
		flag = flagStr;
	}

	/**
	 * 
	 * @Title: getFlag
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getFlag() {
		return flag;
	}

	public String getTbkey_disp() {
		return tbkey_disp;
	}

	public void setTbkey_disp(String tbkeyDisp) {
		tbkey_disp = tbkeyDisp;
	}

	public String getFlag_disp() {
		return flag_disp;
	}

	/**
	 * This may receive null when the tool's flag has no entry in the cached flag map.
	 */
	public void setFlag_disp(String flagDisp) {
		flag_disp = flagDisp;
	}

}
