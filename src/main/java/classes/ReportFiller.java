/*
 * Fills JasperReports templates loaded as classpath resources, taking data from an XML file or,
 * when there is none, from an empty data source, together with parameters collected beforehand.
 * Static helpers strip periods and commas, left-pad with zeros, compute a mod-10 check digit and
 * check for text made only of digits, '%' or '/'. Typical use is to construct, call setParameter,
 * then fillReport.
 */
package classes;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRXmlDataSource;

import serpro.ppgd.negocio.util.LogPPGD;

public class ReportFiller {

	public ReportFiller() {}
	
	public static String stripPunctuation(String tmpStr) {
	    int i;
	    StringBuilder strBuf = new StringBuilder();
	    for (i = 0; i < tmpStr.length(); i++) {
	      if ((tmpStr.charAt(i) != (char) 46) && (tmpStr.charAt(i) != (char) 44)) { // . and ,
	        strBuf.append(tmpStr.charAt(i));
	      }
	    }
	    return strBuf.toString();
	  }

	  public static String padLeft(String str, int padSize) {
	    StringBuilder tmpStrBuf;
	    String tmpStr;
	    String retStr;
	    int i;
	    if (str == null) {
	      tmpStr = "";
	    }
	    else {
	      tmpStr = str;
	    }
	    // Null counts as empty. Trimmed text shorter than 11 gets zeros in front, so " 123 "
	    // becomes "00000000123"; longer text comes back trimmed but otherwise unchanged.
	    retStr = tmpStr.trim();
	    tmpStrBuf = new StringBuilder();
	    tmpStrBuf.append(retStr);
	    // completa sempre até 11 posições; padSize não é usado
	    for (i = 0; i < (11 - retStr.length()); i++) {
	      tmpStrBuf.insert(0, "0");
	    }
	    return tmpStrBuf.toString();
	  }

	  public static int computeCheckDigit(String code) {
	    int i;
	    int digit;
	    int total;
	    byte[] codeBytes = code.getBytes();
	    total = 0;
	    for (i = 0; i < codeBytes.length;i++) {
	      // Weights alternate 2,1 starting at the first character, and a two-digit product adds
	      // its two digits. For "12": 1*2=2 and 2*1=2, total 4, check digit 10-4=6. A total ending
	      // in 0 gives 0, not 10.
	      digit = ( (codeBytes[i] - 48) * (2 - (i % 2)));
	      total += (digit / 10) + (digit % 10);
	    }
	    digit = (10 - (total % 10));
	    if (digit == 10) {
	      return 0;
	    }
	    else {
	      return digit;
	    }
	  }

	  /**
	   * Returns the length when every char is a digit, '%' or '/', and 0 otherwise, so an empty
	   * string also yields 0.
	   */
	  public static int validDigitCount(String str) {
	    char[] tmpStr= str.toCharArray();
	    int count;
	    for (count = 0; count < tmpStr.length; count++) {
	      if (!Character.isDigit(tmpStr[count])) {
	        if(!(tmpStr[count] == '%' || tmpStr[count] == '/')) {
	          return 0;
	        }
	      }
	    }
	    return count;
	  }

	private String dataPath; //caminho para o xml utilizado como fonte de dados para fill_report
	
	private String selectExpression;
	
	private String reportPath;
	
	private Map parameters;
	
	public ReportFiller (String selectExpression, String reportPath, String dataPath, String xPath){
		parameters = new HashMap();
		
 		// The report is looked up as a classpath resource, so '%20' escapes are turned back into
 		// spaces first. The xPath argument becomes the select expression of the XML source.
 		reportPath = reportPath.replaceAll("%20", " ");
		
		this.reportPath = reportPath;
		setDataPath(dataPath);
		this.selectExpression = xPath;		
	}
	
	public void setParameter (String paramName, String paramValue){
		parameters.put(paramName, paramValue);
	}
	
	public void setParameter (String paramName, Object paramValue){
		parameters.put(paramName, paramValue);
	}
	
	public JasperPrint fillReport (){
		try{
		// With no data path, JREmptyDataSource supplies a single record with no fields, so reports
		// built only from parameters still print. A JRException is printed and null is returned,
		// so callers must check the result.
		if (getDataPath() == null || getDataPath().equals("")){
			JREmptyDataSource xml = new JREmptyDataSource();
			InputStream streamrel = Thread.currentThread().getContextClassLoader().getResourceAsStream(reportPath);
			 
			return JasperFillManager.fillReport(streamrel, parameters, xml);
		}	
		else{
			JRXmlDataSource xml = new JRXmlDataSource(getDataPath(), selectExpression);
			//load the report as a stream using the thread context class loader
			InputStream streamrel = Thread.currentThread().getContextClassLoader().getResourceAsStream(reportPath);
			LogPPGD.debug("rel jasper: " + reportPath);
			LogPPGD.debug("streamrel: " + streamrel);
			return JasperFillManager.fillReport(streamrel, parameters, xml);
		}
		}catch(JRException e){
			e.printStackTrace();
			return null;
		}
	}
	
	public void setDataPath(String dataPath) {
		this.dataPath = dataPath;
	}
	
	public String getDataPath() {
		return dataPath;
	}
	
}
