package com.privevel.iap.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Struts form bean for the indicator pages. Struts fills it by matching request parameter names to
 * setter names, so each property's name comes from its accessor pair. For example,
 * getSort_type/setSort_type bind to a parameter named "sort_type", and renaming either method or
 * the matching JSP field breaks that binding without any error. The reset override is empty, so
 * nothing is cleared before population. Any property missing from a request keeps the value this
 * instance already holds.
 */
public class T09_indicatorActionForm extends ActionForm {

	/**
	 * Text fields start as "" rather than null, so getters on a new form return "". The setters
	 * store whatever they receive, null included, so a getter can return null once a setter has
	 * been called with null.
	 */
	private String calmode = "";
	
	//显示指标类型  不能修改
	private String calmode_disp ="";
	private String indickey = "";
	private String currency = "";
	
	//单位  不能修改
	private String currency_disp ="";
	private String indicname = "";
	private String modifydate = "";
	private String creator = "";
	/**
	 * Boxed Integer that starts at 0, but setDispseq accepts null. Unboxing getDispseq() in
	 * arithmetic can then throw NullPointerException. repeatusenum below works the same way.
	 */
	private Integer dispseq = new Integer(0);
	private String granularity = "";
	
	/**
	 * Each *_disp field is tied to its code field by name only. Setting granularity leaves
	 * granularity_disp unchanged, so code that changes one has to set the other itself.
	 */
	private String granularity_disp = "";
	/**
	 * Multi-valued parameter. It stays null when no value is sent, not an empty array, so check
	 * for null before reading its length. Browsers send nothing for a group with no box ticked, so
	 * the setter is not called and an earlier selection survives on a reused instance.
	 */
	private String[] granularity_box = null;
	
	private String defmode = "";
	
	private String defmode_disp = "";
	private String flag = "";
	private String flag_disp = "";
	private String indictype = "";
	private String indictype_disp = "";
	private String createdate ="";
	/**
	 * Lower and upper bounds kept as raw strings. Nothing in this class parses them, checks their
	 * format, or checks that the minimum is not after the maximum.
	 */
	private String createdate_min ="";
	private String createdate_max ="";
	private String modifier = "";
	/**
	 * Primitive int, so unlike dispseq it can never be null. It reads 0 until set.
	 */
	private int callevel=0;
	
	private String resultype ="";
	private String resultype_disp ="";
	private String isorgan ="";
	private String apptype ="";
	private String apptype_disp = "";
	private String des = "";
	
	/**
	 * Same null rule as granularity_box: no selection leaves this null rather than an empty array.
	 */
	private String[] selectedindickey =null;
	
	/**
	 * query  排序相关
	 */
	private String sort ="";
	/**
	 * sort and sort_type are stored exactly as sent. This class does not compare them with any
	 * list of allowed values.
	 */
	private String sort_type="";
	
	private String tabkey ="" ;
	
	private String tabename ="";
	
	
	/**
	 * 伪物理指标别名
	 */
	private String aliasStr=""; 
	
	private String[] sysfunctions = null;
	
	//规则日期
	private String guizld_1= "";
	//时间类型
	private String guizld_4= "";
	//内生字段
	private String guizld_5= "";
	//业务系统
	private String guizld_7= "";
	
	//是否部署
	private String deployflag= "";
	
	private String deployflag_disp= "";
	
	//是否内部使用
	private String inneruseflag= "";
	
	private String indicno = "";

	//计算公式
	private String indicformula = "";

	private String stdval1 = "";

	private String stdval2 = "";

	private String stdval3 = "";
	
	//内部计算公式
	private String innerindicformula = "";
	
	//业务使用次数
	private Integer repeatusenum =new Integer(0);
	
	//绝对值指标  对应指标编码
	private String parmcd="";
	
	//绝对值指标  对应指标名称
	private String parmname="";
	
	/**
	 * implway and implway_disp are another code and display pair that must be set separately.
	 */
	private String implway ="";
	
	private String implway_disp ="";
	
	/**
	 * @return the sort
	 */
	public String getSort() {
		return sort;
	}

	/**
	 * @param sort
	 *            the sort to set
	 */
	public void setSort(String sort) {
		this.sort = sort;
	}

	/**
	 * @return the sort_type
	 */
	public String getSort_type() {
		return sort_type;
	}

	/**
	 * @param sort_type
	 *            the sort_type to set
	 */
	public void setSort_type(String sort_type) {
		this.sort_type = sort_type;
	}

	
	/**
	 * @return the selectedindickey
	 */
	public String[] getSelectedindickey() {
		return selectedindickey;
	}

	/**
	 * @param selectedindickey the selectedindickey to set
	 */
	public void setSelectedindickey(String[] selectedindickey) {
		this.selectedindickey = selectedindickey;
	}
	
	/**
	 * 
	 * @Title: getApptype_disp
	 * @return
	 * @return String
	 * @throws
	 */
	public String getApptype_disp() {
		return apptype_disp;
	}

	/**
	 * 
	 * @Title: setApptype_disp
	 * @param apptype_disp
	 * @return void
	 * @throws
	 */
	public void setApptype_disp(String apptype_disp) {
		this.apptype_disp = apptype_disp;
	}
	
	/**
	 * 
	 * @Title: getCurrency_disp
	 * @param @return
	 * @return String
	 * @throws
	 */
	public String getCurrency_disp() {
		return currency_disp;
	}


	public String getParmcd() {
		return parmcd;
	}

	public void setParmcd(String parmcd) {
		this.parmcd = parmcd;
	}

	public String getParmname() {
		return parmname;
	}

	public void setParmname(String parmname) {
		this.parmname = parmname;
	}

	/**
	 * 
	 * @Title: setCurrency_disp
	 * @param @param currency_disp
	 * @return void
	 * @throws
	 */
	public void setCurrency_disp(String currency_disp) {
		this.currency_disp = currency_disp;
	}

	/**
	 * 
	 * @Title: getDefmode_disp
	 * @param @return
	 * @return String
	 * @throws
	 */
	public String getDefmode_disp() {
		return defmode_disp;
	}

	/**
	 * 
	 * @Title: setDefmode_disp
	 * @param @param defmode_disp
	 * @return void
	 * @throws
	 */
	public void setDefmode_disp(String defmode_disp) {
		this.defmode_disp = defmode_disp;
	}

	/**
	 * 
	 * @Title: getFlag_disp
	 * @param @return
	 * @return String
	 * @throws
	 */
	public String getFlag_disp() {
		return flag_disp;
	}

	/**
	 * 
	 * @Title: setFlag_disp
	 * @param @param flag_disp
	 * @return void
	 * @throws
	 */
	public void setFlag_disp(String flag_disp) {
		this.flag_disp = flag_disp;
	}

	/**
	 * 
	 * @Title: getGranularity_disp
	 * @param @return
	 * @return String
	 * @throws
	 */
	public String getGranularity_disp() {
		return granularity_disp;
	}

	/**
	 * 
	 * @Title: setGranularity_disp
	 * @param @param granularity_disp
	 * @return void
	 * @throws
	 */
	public void setGranularity_disp(String granularity_disp) {
		this.granularity_disp = granularity_disp;
	}

	/**
	 * 
	 * @Title: getIndictype_disp
	 * @param @return
	 * @return String
	 * @throws
	 */
	public String getIndictype_disp() {
		return indictype_disp;
	}

	/**
	 * 
	 * @Title: setIndictype_disp
	 * @param @param indictype_disp
	 * @return void
	 * @throws
	 */
	public void setIndictype_disp(String indictype_disp) {
		this.indictype_disp = indictype_disp;
	}

	/**
	 * 
	 * @Title: getResultype_disp
	 * @param @return
	 * @return String
	 * @throws
	 */
	public String getResultype_disp() {
		return resultype_disp;
	}

	/**
	 * 
	 * @Title: setResultype_disp
	 * @param @param resultype_disp
	 * @return void
	 * @throws
	 */
	public void setResultype_disp(String resultype_disp) {
		this.resultype_disp = resultype_disp;
	}

	/**
	 * 
	 * @Title: setCallevel
	 * @Description:setCallevel:
	 * @param @param callevel
	 * @return void
	 * @throws
	 */
	public void setCallevel(int callevel) {
		this.callevel = callevel;
	}

	/**
	 * 
	 * @Title: setCalmode
	 * @Description:setCalmode:
	 * @param @param calmodeStr
	 * @return void
	 * @throws
	 */
	public void setCalmode(String calmodeStr) {
		calmode = calmodeStr;
	}

	/**
	 * 
	 * @Title: getCalmode
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getCalmode() {
		return calmode;
	}

	/**
	 * 
	 * @Title: setIndickey
	 * @Description:setIndickey:
	 * @param @param indickeyStr
	 * @return void
	 * @throws
	 */
	public void setIndickey(String indickeyStr) {
		indickey = indickeyStr;
	}

	/**
	 * 
	 * @Title: getIndickey
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getIndickey() {
		return indickey;
	}

	/**
	 * 
	 * @Title: setCurrency
	 * @Description:setCurrency:
	 * @param @param currencyStr
	 * @return void
	 * @throws
	 */
	public void setCurrency(String currencyStr) {
		currency = currencyStr;
	}

	/**
	 * 
	 * @Title: getCurrency
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getCurrency() {
		return currency;
	}

	/**
	 * 
	 * @Title: setIndicname
	 * @Description:setIndicname:
	 * @param @param indicnameStr
	 * @return void
	 * @throws
	 */
	public void setIndicname(String indicnameStr) {
		indicname = indicnameStr;
	}

	/**
	 * 
	 * @Title: getIndicname
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getIndicname() {
		return indicname;
	}

	/**
	 * 
	 * @Title: setModifydate
	 * @Description:setModifydate:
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
	 * @Title: setCreator
	 * @Description:setCreator:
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
	 * @Title: setDispseq
	 * @Description:setDispseq:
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
	 * @Title: setGranularity
	 * @Description:setGranularity:
	 * @param @param granularityStr
	 * @return void
	 * @throws
	 */
	public void setGranularity(String granularityStr) {
		granularity = granularityStr;
	}

	/**
	 * 
	 * @Title: getGranularity
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getGranularity() {
		return granularity;
	}

	/**
	 * 
	 * @Title: setDefmode
	 * @Description:setDefmode:
	 * @param @param defmodeStr
	 * @return void
	 * @throws
	 */
	public void setDefmode(String defmodeStr) {
		defmode = defmodeStr;
	}

	/**
	 * 
	 * @Title: getDefmode
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getDefmode() {
		return defmode;
	}

	/**
	 * 
	 * @Title: setFlag
	 * @Description:setFlag:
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

	/**
	 * 
	 * @Title: setIndictype
	 * @Description:setIndictype:
	 * @param @param indictypeStr
	 * @return void
	 * @throws
	 */
	public void setIndictype(String indictypeStr) {
		indictype = indictypeStr;
	}

	/**
	 * 
	 * @Title: getIndictype
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getIndictype() {
		return indictype;
	}

	/**
	 * 
	 * @Title: setCreatedate
	 * @Description:setCreatedate:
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
	 * @Title: setModifier
	 * @Description:setModifier:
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
	 * @Title: setResultype
	 * @Description:setResultype:
	 * @param @param resultypeStr
	 * @return void
	 * @throws
	 */
	public void setResultype(String resultypeStr) {
		resultype = resultypeStr;
	}

	/**
	 * 
	 * @Title: getResultype
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getResultype() {
		return resultype;
	}

	/**
	 * 
	 * @Title: setIsorgan
	 * @Description:setIsorgan:
	 * @param @param isorganStr
	 * @return void
	 * @throws
	 */
	public void setIsorgan(String isorganStr) {
		isorgan = isorganStr;
	}

	/**
	 * 
	 * @Title: getIsorgan
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getIsorgan() {
		return isorgan;
	}

	/**
	 * 
	 * @Title: setApptype
	 * @Description:setApptype:
	 * @param @param apptypeStr
	 * @return void
	 * @throws
	 */
	public void setApptype(String apptypeStr) {
		apptype = apptypeStr;
	}

	/**
	 * 
	 * @Title: getApptype
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getApptype() {
		return apptype;
	}

	/**
	 * 
	 * @Title: setDes
	 * @Description:setDes:
	 * @param @param desStr
	 * @return void
	 * @throws
	 */
	public void setDes(String desStr) {
		des = desStr;
	}

	/**
	 * 
	 * @Title: getDes
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getDes() {
		return des;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.struts.action.ActionForm#validate(org.apache.struts.action.ActionMapping,
	 *      javax.servlet.http.HttpServletRequest)
	 */
	@Override
	public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {

		// Returning null tells Struts that validation found no errors, so every submission goes
		// straight on to the Action. Any checking of the fields above happens outside this form.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.struts.action.ActionForm#reset(org.apache.struts.action.ActionMapping,
	 *      javax.servlet.http.HttpServletRequest)
	 */
	@Override
	public void reset(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
	}

	/**
	 * @return the granularity_box
	 */
	public String[] getGranularity_box() {
		// Returns the stored array itself, not a copy, so changing its elements changes the form's
		// state. getSelectedindickey and getSysfunctions behave the same way, and their setters
		// keep the caller's array rather than copying it.
		return granularity_box;
	}

	/**
	 * @param granularity_box
	 *            the granularity_box to set
	 */
	public void setGranularity_box(String[] granularity_box) {
		this.granularity_box = granularity_box;
	}
	
	/**
	 * @Title: getCalmode_disp
	 * @return
	 * @return String
	 * @throws
	 */
	public String getCalmode_disp() {
		return calmode_disp;
	}

	/**
	 * @Title: setCalmode_disp
	 * @param calmode_disp
	 * @return void
	 * @throws
	 */
	public void setCalmode_disp(String calmode_disp) {
		this.calmode_disp = calmode_disp;
	}

	/**
	 * @Title: getCallevel
	 * @return
	 * @return int
	 * @throws
	 */
	public int getCallevel() {
		return callevel;
	}

	/**
	 * @Title: getCreatedate_max
	 * @return
	 * @return String
	 * @throws
	 */
	public String getCreatedate_max() {
		return createdate_max;
	}

	/**
	 * @Title: setCreatedate_max
	 * @param createdate_max
	 * @return void
	 * @throws
	 */
	public void setCreatedate_max(String createdate_max) {
		this.createdate_max = createdate_max;
	}

	/**
	 * @Title: getCreatedate_min
	 * @return
	 * @return String
	 * @throws
	 */
	public String getCreatedate_min() {
		return createdate_min;
	}

	/**
	 * @Title: setCreatedate_min
	 * @param createdate_min
	 * @return void
	 * @throws
	 */
	public void setCreatedate_min(String createdate_min) {
		this.createdate_min = createdate_min;
	}

	/**
	 * @Title: getTabename
	 * @return
	 * @return String
	 * @throws
	 */
	public String getTabename() {
		return tabename;
	}

	/**
	 * @Title: setTabename
	 * @param tabename
	 * @return void
	 * @throws
	 */
	public void setTabename(String tabename) {
		this.tabename = tabename;
	}

	/**
	 * @Title: getTabkey
	 * @return
	 * @return String
	 * @throws
	 */
	public String getTabkey() {
		return tabkey;
	}

	/**
	 * @Title: setTabkey
	 * @param tabkey
	 * @return void
	 * @throws
	 */
	public void setTabkey(String tabkey) {
		this.tabkey = tabkey;
	}

	/**
	 * 获取 伪物理指标别名
	 * @return the aliasStr
	 */
	public String getAliasStr() {
		return aliasStr;
	}

	/**
	 * 设置  伪物理指标别名
	 * @param aliasStr the aliasStr to set
	 */
	public void setAliasStr(String aliasStr) {
		this.aliasStr = aliasStr;
	}

	/**
	 * 获取  系统功能
	 * @return the sysfunctions
	 */
	public String[] getSysfunctions() {
		return sysfunctions;
	}

	/**
	 * 设置  系统功能
	 * @param sysfunctions the sysfunctions to set
	 */
	public void setSysfunctions(String[] sysfunctions) {
		this.sysfunctions = sysfunctions;
	}

	public String getGuizld_1() {
		return guizld_1;
	}

	public void setGuizld_1(String guizld_1) {
		this.guizld_1 = guizld_1;
	}

	public String getGuizld_4() {
		return guizld_4;
	}

	public void setGuizld_4(String guizld_4) {
		this.guizld_4 = guizld_4;
	}

	public String getGuizld_5() {
		return guizld_5;
	}

	public void setGuizld_5(String guizld_5) {
		this.guizld_5 = guizld_5;
	}

	public String getGuizld_7() {
		return guizld_7;
	}

	public void setGuizld_7(String guizld_7) {
		this.guizld_7 = guizld_7;
	}

	public String getDeployflag() {
		return deployflag;
	}

	public void setDeployflag(String deployflag) {
		this.deployflag = deployflag;
	}

	public String getIndicformula() {
		return indicformula;
	}

	public void setIndicformula(String indicformula) {
		this.indicformula = indicformula;
	}

	public String getIndicno() {
		return indicno;
	}

	public void setIndicno(String indicno) {
		this.indicno = indicno;
	}

	public String getInnerindicformula() {
		return innerindicformula;
	}

	public void setInnerindicformula(String innerindicformula) {
		this.innerindicformula = innerindicformula;
	}

	public String getInneruseflag() {
		return inneruseflag;
	}

	public void setInneruseflag(String inneruseflag) {
		this.inneruseflag = inneruseflag;
	}

	public Integer getRepeatusenum() {
		return repeatusenum;
	}

	public void setRepeatusenum(Integer repeatusenum) {
		this.repeatusenum = repeatusenum;
	}

	public String getStdval1() {
		return stdval1;
	}

	public void setStdval1(String stdval1) {
		this.stdval1 = stdval1;
	}

	public String getStdval2() {
		return stdval2;
	}

	public void setStdval2(String stdval2) {
		this.stdval2 = stdval2;
	}

	public String getStdval3() {
		return stdval3;
	}

	public void setStdval3(String stdval3) {
		this.stdval3 = stdval3;
	}
	
	public String getDeployflag_disp() {
		return deployflag_disp;
	}

	public void setDeployflag_disp(String deployflag_disp) {
		this.deployflag_disp = deployflag_disp;
	}

	public String getImplway() {
		return implway;
	}

	public void setImplway(String implway) {
		this.implway = implway;
	}

	public String getImplway_disp() {
		return implway_disp;
	}

	/**
	 * The parameter is named implwayDisp, but the bound property is still implway_disp, because
	 * Struts matches the method name, not the parameter name.
	 */
	public void setImplway_disp(String implwayDisp) {
		implway_disp = implwayDisp;
	}
	
}
