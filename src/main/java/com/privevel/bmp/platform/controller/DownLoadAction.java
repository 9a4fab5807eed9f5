/*
 * Builds an export file from a template and redirects the browser to a download path for it. The
 * attributes it reads must already be set on the request by the action that forwards here. The
 * file is made in one of two ways, depending on hugeRsltFlag, and then passed through the
 * "encryptFile" bean. Any exception sends the user to the "failure" forward with an error message
 * instead.
 */
package com.privevel.bmp.platform.controller;

import com.privevel.common.Template;
import com.privevel.common.base.BaseAction;
import com.privevel.common.encrypt.I_EncryptFile;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * <p>Title:下载 </p>
 * <p>Description: </p>
 */ 
public class DownLoadAction extends BaseAction{
	
	/**
	 * Reads its input only from request attributes; a missing attribute arrives as null and is
	 * passed to the template bean as it is.
	 */
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		String exportFileName = null;
		HashMap exportBeans=null;
		String realName="";
		
		Template templateBean = (Template)context.getBean("template");
		String hugeRsltFlag=(String)request.getAttribute("hugeRsltFlag");
		String templateFileName=(String)request.getAttribute("templateFileName");
		String targetFileName=(String)request.getAttribute("targetFileName");
		// trimToEmpty turns a null name into "", so the URL encoding below never receives null.
		realName=StringUtils.trimToEmpty((String)request.getAttribute("realName"));
		try{
			// For example, "day report.xls" becomes "day+report.xls", because URLEncoder writes a
			// space as '+'.
			realName=URLEncoder.encode(realName, "UTF-8"); // 文件名在重定向地址中编码
			// Only a flag of "1" after trimming (so " 1 " also counts) selects the tag-based path;
			// null or any other value falls through to the exportBeans path.
			if(StringUtils.trimToEmpty(hugeRsltFlag).equals("1")){
				HashMap tagHash=(HashMap)request.getAttribute("tagHash");
				ArrayList tagList=(ArrayList)request.getAttribute("tagList");
				exportFileName= 
					templateBean.makeFmtFileByTemplateForAVP(templateFileName, targetFileName, tagHash,tagList);
			}else{
				exportBeans =(HashMap)request.getAttribute("exportBeans");
				// 获得输出模板文件（使用AVP方式）
				exportFileName = templateBean.makeFileByTemplateForAVP(
						templateFileName, 
						exportBeans, targetFileName);
			}
			//导出文件加解密入口
			I_EncryptFile ef=(I_EncryptFile)context.getBean("encryptFile");
			// The returned name replaces exportFileName, so the redirect points at whatever
			// encryptFile returns, built from the user name and tplakey.
			String username=this.getAuthorization(request).getT00_user().getUsername();
			String tplakey=(String)request.getAttribute("tplakey");
			exportFileName=ef.getEncryptFile(username,tplakey,exportFileName);

		}catch(Exception e){
			// Failures from encoding, template building or encryption all end here, and the
			// exception message is shown under the "error.common" key.
			e.printStackTrace();
			ActionMessages errors = new ActionMessages();
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);
			return mapping.findForward("failure");
		}
		ActionForward forward = new ActionForward("/../download?tempname="+exportFileName+"&realname="+realName);
		// The browser makes a new request after a redirect, so request attributes do not reach the
		// download handler; only the tempname and realname query values carry over.
		forward.setRedirect(true);
		return forward;
	
	}
}
