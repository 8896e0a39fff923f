package serpro.ppgd.formatosexternos;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRXmlDataSource;

import serpro.ppgd.negocio.util.LogPPGD;

/**
 * Parte de um relatorio composto
 *
 */
public final class ParteRelatorio
{
    private String caminhoXml;
    private String expressaoSelecao;
    private String caminhoModelo;    
    private Map parametros = new HashMap();    

    /**
     * caminhoModelo must not be null. Only "%20" is turned back into a space; other escapes stay
     * as they are.
     */
    public ParteRelatorio(String titulo, String caminhoModelo, String caminhoXml, String expressaoSelecao)
    {
    	// Substitui os espaços codificados (%20) no caminho do modelo
    	caminhoModelo = caminhoModelo.replaceAll("%20", " ");
        this.caminhoModelo = caminhoModelo;
        this.caminhoXml = caminhoXml;
        this.expressaoSelecao = expressaoSelecao;
    }

    /**
     * Define valor para um dos parâmetros do relatório
     * 
     * @param chave A chave associada ao parâmetro a ser definido
     * @param valor Valor a ser definido para o parâmetro
     */    
    public final void definirParametro(String chave, String valor)
    {
        // Setting an existing key replaces its earlier value.
        parametros.put(chave, valor);
    }

    /**
     * Efetua a geração dos dados do relatório
     * 
     * @return O objeto que representa o relatório preenchido, ou null em caso de erro
     */
    public final JasperPrint gerarImpressao()  
    {
        // A non-empty XML path feeds the nodes matched by expressaoSelecao. Null or "" fills the
        // report from an empty data source.
        try
        {
            JRDataSource dados = null;
            
            if (this.caminhoXml!=null && !this.caminhoXml.equals("")) 
            {
                dados = new JRXmlDataSource(this.caminhoXml, this.expressaoSelecao);
                // The model is read as a classpath resource through the context class loader, so
                // caminhoModelo is a resource name, not a file path.
                InputStream inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(this.caminhoModelo);
                LogPPGD.debug("rel jasper: " + this.caminhoModelo);
                LogPPGD.debug("streamrel: " + inputStream);
                return JasperFillManager.fillReport(inputStream, parametros, dados);
            }   
            else {
                dados = new JREmptyDataSource();
                InputStream inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(this.caminhoModelo);
                return JasperFillManager.fillReport(inputStream, parametros, dados);
            }   
        }
        catch(JRException jre)
        {
            jre.printStackTrace();
        }
        
        return null;
    }
}
