/*
 * Carries one indicator's attributes as coded String values, many paired with a _disp String, plus
 * keys, names, formulas, standard values, audit fields and sort settings. Most fields default to
 * an empty string or zero. granularity_box, selectedindickey and sysfunctions default to null, and
 * callevel is a primitive int. Each setter stores its argument unchanged and each getter returns
 * the stored value, so arrays are shared with the caller rather than copied. No member keeps a
 * coded value and its _disp partner in step.
 */
package com.privevel.iap.dto;

import com.privevel.common.base.BaseDTO;

/**
 * 指标基本信息实体类
 */
public class T09_indicator extends BaseDTO {
	
	/**
	 * Fixed serialization version; changing it prevents reading instances serialized before the
	 * change.
	 */
	private static final long serialVersionUID = 5964250377719879636L;

	/**  指标填报方式(0-报表，1-清单) */
	private String calmode = "";
	
	/**
	 * Like every _disp field, it is set separately from its coded field; setCalmode does not
	 * update it.
	 */
	private String calmode_disp = ""; // 显示用
	/**  指标键值 */
	private String indickey = "";
	/**  币种方式 */
	private String currency = "";
	//显示用
	private String currency_disp = "" ;
	
	/**  指标名称 */
	private String indicname = "";
	/**  最近修改日期 */
	private String modifydate = "";
	/**  创建人 */
	private String creator = "";
	/**  显示顺序 */
	private Integer dispseq = new Integer(0);
	/**  统计口径 */
	private String granularity = "";
	/**
	 * Filled only through its own setter; it is not derived from granularity.
	 */
	private String granularity_disp ="";
	/**
	 * Defaults to null, unlike the String fields, so getGranularity_box can return null and
	 * callers must check before iterating; this class never joins it into granularity.
	 */
	private String[] granularity_box = null ;
	/**  填报方式（填报-００1，导入-10,初始化-100） */
	private String defmode = "";
	/**
	 * Independent of defmode; the coding in the defmode comment is not applied here.
	 */
	private String defmode_disp =""; 
	/**  应用级别（0-体系外指标1-体系内指标） */
	private String flag = "";
	/**
	 * Set on its own; setFlag leaves it unchanged.
	 */
	private String flag_disp = "" ;
	/**  指标类型（直接-1,间接-2,差值-3,特殊-9） */
	private String indictype = "";
	/**
	 * Held apart from indictype; this class has no mapping between them.
	 */
	private String indictype_disp = "" ;
	
	/**  指标创建时间 */
	private String createdate = "";
	
	/**
	 * Held separately from createdate; this class keeps no relation between createdate,
	 * createdate_min and createdate_max.
	 */
	private String createdate_min = "";
	
	/**
	 * Stored as a String like createdate, so no date format is checked.
	 */
	private String createdate_max = "";
	/**  指标修改人 */
	private String modifier = "";
	
	/**
	 * A primitive int, so it defaults to 0 and can never be null, unlike the Integer fields
	 * dispseq and repeatusenum.
	 */
	private int callevel =0 ;
	/**  结果数据类型 */
	private String resultype = "";
	private String resultype_disp = "";
	/**  是否机构相关(自定义) */
	private String isorgan = ""; 
	/**  应用类型(对应流程分类编码) */
	private String apptype = "";
	private String apptype_disp = "";
	/**  指标描述 */
	private String des = "";
	
	/**
	 * Defaults to null; setSelectedindickey stores the caller's array itself, so later changes to
	 * that array show through this object.
	 */
	private String [] selectedindickey = null ; 
	
	private String sort= "";//排序字段
	
	private String sort_type = "" ;//排序类型
	
	
    /**
     * Handled like selectedindickey: null by default and shared with the caller, not copied.
     */
    private  String [] sysfunctions = null ;//应用系统集合
    
	
   private String rulekey = "";//业务构件键值
   
   private String tabkey = "";//表键值 
   
   private String guizld_1 = "";
   private String guizld_4 = "";
   private String guizld_5 = "";
   private String guizld_7 = "";
   
   private String deployflag = "";//系统推广标志 0-不推广；1-推广
   
   /**
    * Set independently of deployflag.
    */
   private String deployflag_disp ="";
   
   private String inneruseflag = ""; // 内部使用标志 0-内部使用的指标
   
   private String indicno = "";//指标编号
   
   private String indicformula = "";//指标计算公式
   
   /**
    * The three standard values are Strings, so a numeric comparison with an indicator value needs
    * parsing first; the getters return an empty string when none is set.
    */
   private String stdval1 = ""; // 标准值（当指标值超过该值时，指标相关统计机构为亮）
   private String stdval2 = ""; // 标准值（当指标值小于该值时，指标相关统计机构为亮）
   private String stdval3 = ""; // 标准值（当指标值超过该值时，指标相关行+指标类型一致的情况下，较高机构为亮）
   
   private String innerindicformula = "";//内部公式
   
   /**
    * Boxed Integer defaulting to 0; setRepeatusenum accepts null, after which unboxing the
    * getter's result throws NullPointerException.
    */
   private Integer repeatusenum = new Integer(0); // 被内部引用次数
   /**
    * Has no describing comment; implway_disp below follows the _disp pattern and is filled
    * separately.
    */
   private String implway = "";
   
   private String implway_disp = "";

	/**
	 * sort and sort_type are stored as given; no allowed values are checked here.
	 */
	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public String getSort_type() {
		return sort_type;
	}

	public void setSort_type(String sort_type) {
		this.sort_type = sort_type;
	}

	public String[] getSelectedindickey() {
		return selectedindickey;
	}

	/**
	 * Keeps the array reference itself; passing null restores the default state.
	 */
	public void setSelectedindickey(String[] selectedindickey) {
		this.selectedindickey = selectedindickey;
	}

	public void setCalmode(String calmodeStr) {
		this.calmode = calmodeStr;
	}

	public String getCalmode() {
		return calmode;
	}
	
	public void setIndickey(String indickeyStr) {
		this.indickey = indickeyStr;
	}

	public String getIndickey() {
		return indickey;
	}

	public void setCurrency(String currencyStr) {
		this.currency = currencyStr;
	}

	public String getCurrency() {
		return currency;
	}

	public void setIndicname(String indicnameStr) {
		this.indicname = indicnameStr;
	}

	public String getIndicname() {
		return indicname;
	}

	public void setModifydate(String modifydateStr) {
		this.modifydate = modifydateStr;
	}

	public String getModifydate() {
		return modifydate;
	}

	public void setCreator(String creatorStr) {
		this.creator = creatorStr;
	}

	public String getCreator() {
		return creator;
	}

	/**
	 * Null is accepted and replaces the default 0.
	 */
	public void setDispseq(Integer idispseq) {
		this.dispseq = idispseq;
	}

	public Integer getDispseq() {
		return dispseq;
	}

	public void setGranularity(String granularityStr) {
		this.granularity = granularityStr;
	}

	public String getGranularity() {
		return granularity;
	}

	public void setDefmode(String defmodeStr) {
		this.defmode = defmodeStr;
	}

	public String getDefmode() {
		return defmode;
	}

	public void setFlag(String flagStr) {
		this.flag = flagStr;
	}

	public String getFlag() {
		return flag;
	}

	public void setIndictype(String indictypeStr) {
		this.indictype = indictypeStr;
	}

	public String getIndictype() {
		return indictype;
	}

	public void setCreatedate(String createdateStr) {
		this.createdate = createdateStr;
	}

	public String getCreatedate() {
		return createdate;
	}

	public void setModifier(String modifierStr) {
		this.modifier = modifierStr;
	}

	public String getModifier() {
		return modifier;
	}

	public void setResultype(String resultypeStr) {
		this.resultype = resultypeStr;
	}

	public String getResultype() {
		return resultype;
	}

	public void setIsorgan(String isorganStr) {
		this.isorgan = isorganStr;
	}

	public String getIsorgan() {
		return isorgan;
	}

	public void setApptype(String apptypeStr) {
		this.apptype = apptypeStr;
	}

	public String getApptype() {
		return apptype;
	}

	public void setDes(String desStr) {
		this.des = desStr;
	}

	public String getDes() {
		return des;
	}

	/**
	 * Returns null until an array is set.
	 */
	public String[] getGranularity_box() {
		return granularity_box;
	}

	public void setGranularity_box(String[] granularity_box) {
		this.granularity_box = granularity_box;
	}

	public String getApptype_disp() {
		return apptype_disp;
	}

	public void setApptype_disp(String apptype_disp) {
		this.apptype_disp = apptype_disp;
	}

	public String getDefmode_disp() {
		return defmode_disp;
	}

	public void setDefmode_disp(String defmode_disp) {
		this.defmode_disp = defmode_disp;
	}

	public String getFlag_disp() {
		return flag_disp;
	}

	public void setFlag_disp(String flag_disp) {
		this.flag_disp = flag_disp;
	}

	public String getIndictype_disp() {
		return indictype_disp;
	}

	public void setIndictype_disp(String indictype_disp) {
		this.indictype_disp = indictype_disp;
	}

	public String getResultype_disp() {
		return resultype_disp;
	}

	public void setResultype_disp(String resultype_disp) {
		this.resultype_disp = resultype_disp;
	}

	/**
	 * Its getter, getCallevel, is declared further down, away from this setter.
	 */
	public void setCallevel(int callevel) {
		this.callevel = callevel;
	}

	public String getCurrency_disp() {
		return currency_disp;
	}

	public void setCurrency_disp(String currency_disp) {
		this.currency_disp = currency_disp;
	}

	public String getGranularity_disp() {
		return granularity_disp;
	}

	public void setGranularity_disp(String granularity_disp) {
		this.granularity_disp = granularity_disp;
	}

	public String getCalmode_disp() {
		return calmode_disp;
	}

	public void setCalmode_disp(String calmode_disp) {
		this.calmode_disp = calmode_disp;
	}

	/**
	 * Returns 0 by default; the setter enforces no range.
	 */
	public int getCallevel() {
		return callevel;
	}

	
	public String getCreatedate_max() {
		return createdate_max;
	}

	public void setCreatedate_max(String createdate_max) {
		this.createdate_max = createdate_max;
	}

	public String getCreatedate_min() {
		return createdate_min;
	}

	public void setCreatedate_min(String createdate_min) {
		this.createdate_min = createdate_min;
	}

	/**
	 * May return null; otherwise returns the same array that was passed to setSysfunctions.
	 */
	public String[] getSysfunctions() {
		return sysfunctions;
	}

	public void setSysfunctions(String[] sysfunctions) {
		this.sysfunctions = sysfunctions;
	}

	public String getRulekey() {
		return rulekey;
	}

	public void setRulekey(String rulekey) {
		this.rulekey = rulekey;
	}

	public String getTabkey() {
		return tabkey;
	}

	public void setTabkey(String tabkey) {
		this.tabkey = tabkey;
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

	/**
	 * May return null if null was set, despite the 0 default.
	 */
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
	 * Assigns without this because the parameter name differs from the field; it behaves like the
	 * other setters.
	 */
	public void setImplway_disp(String implwayDisp) {
		implway_disp = implwayDisp;
	}

}
