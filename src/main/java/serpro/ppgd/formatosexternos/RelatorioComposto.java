/*
 * Fills a report from one or more parts into a single JasperPrint and sends it to the viewer, a
 * PDF file or the printer. Parts are filled in order, and each receives a start-page parameter so
 * its numbering continues from the earlier parts. Their pages are appended to the first part's
 * print. The merged print is built once and reused, so parameters set afterwards do not change
 * what is shown, saved or printed. The constructor adds the first part from its model, XML source
 * and selection expression.
 */
package serpro.ppgd.formatosexternos;

import java.awt.Frame;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;

import serpro.ppgd.gui.NavegadorHtml;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Classe para controlar um relatorio com n partes.
 */
public final class RelatorioComposto
{

    /**
     * Parts in fill order; index 0 supplies the base print that later pages are appended to.
     */
    private List relatorios = new ArrayList();
    
    private String titulo;
    private String nomeArquivo;
    
    /**
     * Each parameter call is recorded here as well as being pushed into every existing part.
     */
    private List chamadasParametro = new ArrayList();
    private JasperPrint impressao;
    /**
     * Set after the first fill, so later calls to exibir, exportarPdf or imprimir reuse impressao
     * without filling again.
     */
    private boolean preparado = false;
    
    /**
     * Name of the parameter that tells each part its first logical page number.
     */
    private String nomePaginaInicial = "pagInicial";
    
    public RelatorioComposto(String titulo, String caminhoModelo, String caminhoXml, String expressaoSelecao, String nomeArquivo)
    {
        this.titulo = titulo;
        this.nomeArquivo = nomeArquivo;
        
        relatorios.add(new ParteRelatorio(titulo, caminhoModelo, caminhoXml, expressaoSelecao));
    }
    
    public final void imprimir()
    {
        try
        {
            preencherRelatorio();
            // False means no print dialog is shown, so the report goes straight to the default
            // printer.
            JasperPrintManager.printReport(impressao, false);            
        }
        catch (JRException jre)
        {
            jre.printStackTrace();
        }
    }
    
    public final void exportarPdf() 
    {
        try
        {
        	preencherRelatorio();
        	        	
            byte[] bytes = JasperExportManager.exportReportToPdf(impressao);
            
            String nome = null;
            
            // Without a given file name, a unique one is made from "relatorio", the current time
            // in milliseconds and ".pdf".
            if (nomeArquivo != null)
                nome = nomeArquivo;
            else
            {
                Date hoje = new Date();
                nome = "relatorio" + hoje.getTime() + ".pdf";
            }
            
            // Grava o PDF
            String nomeNovo = UtilitariosArquivo.getPathDados() + File.separator + nome;
            FileOutputStream fos = new FileOutputStream(nomeNovo);
            fos.write(bytes);
            fos.close();

        	NavegadorHtml.executarNavegador("file://" + nomeNovo);
        	
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    
    private void preencherRelatorio()
    {
        if (!preparado)
        {
            // Holds the start page of the next part: part 0 gets "1", and if it has 3 pages, part
            // 1 gets "4".
            int qtdPaginas = 1;
            
            impressao = new JasperPrint();
            
            for (int conta = 0, total = relatorios.size(); conta < total; conta++) {
                // dizendo a qual página lógica o objeto pertence
                definirParametroParte(nomePaginaInicial, String.valueOf(qtdPaginas), conta);                        

                // gerando o relatório na memória
                JasperPrint parte = ((ParteRelatorio) relatorios.get(conta)).gerarImpressao();

                List paginasParteAtual = parte.getPages();                
                qtdPaginas += paginasParteAtual.size();
                
                // The first part's print becomes the result and keeps its own settings. The pages
                // of later parts are added to it one by one.
                if (conta == 0) 
                {
                    impressao = parte; 
                } else {
                    for (int conta2 = 0; conta2 < paginasParteAtual.size(); conta2++) {
                        impressao.addPage((JRPrintPage) paginasParteAtual.get(conta2));
                    }
                }
            }
            
            preparado = true;
        }
    }
    
    public final void exibir() 
    {
        preencherRelatorio();
        
        // Opens a Brazilian Portuguese viewer with the title given at construction and the icon of
        // the first application frame. The focus listener receives this report.
        JasperViewerFrame visualizador = new JasperViewerFrame(impressao, false, new Locale("pt", "BR"));
        visualizador.setTitle(titulo);
        visualizador.setIconImage(Frame.getFrames()[0].getIconImage());
        visualizador.setVisible(true);
        visualizador.addWindowFocusListener(new FocoVisualizadorListener(this));
    }
    
    /**
     * Sends the report to the destination chosen in the print dialogs: 1 shows it in the viewer,
     * 2 saves it as PDF, 3 prints it; any other value does nothing.
     */
    public final void gerar(int destino)
    {
        switch (destino)
        {
            case 1:
                exibir();
                break;
            case 2:
                exportarPdf();
                break;
            case 3:
                imprimir();
                break;
            default:
                break;
        }
    }

    /**
     * Sets the value on every part added so far and records it in chamadasParametro. It only
     * reaches the output if set before the first fill.
     */
    public final void adicionarParametro (String chave, String valor)
    {
        
        for (int conta = 0; conta < relatorios.size(); conta++)
        {
            ((ParteRelatorio)relatorios.get(conta)).definirParametro(chave, valor);
        }
        
        chamadasParametro.add(new ChamadaParametro(this, chave, valor));
    }
    
    /**
     * Sets a value on one part only; indiceParte must be a valid index into relatorios.
     */
    public final void definirParametroParte (String chave, String valor, int indiceParte)
    {
        ((ParteRelatorio)relatorios.get(indiceParte)).definirParametro(chave, valor);
    }
}
