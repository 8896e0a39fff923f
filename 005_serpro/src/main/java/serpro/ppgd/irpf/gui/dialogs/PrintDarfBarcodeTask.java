/*
 * Background task that builds and prints a barcode DARF for the first selected declaration. It
 * opens that declaration through IRPFFacade and reads it back from the facade. It then fills a
 * DadosDarf with fixed codes, the CPF, the quota value, a reference period and a due date. The
 * reference period and the due date depend on whether the declaration is an estate (espólio), an
 * exit (saída) or an ordinary one. The print is recorded with QuickPrintChecker, and the report is
 * printed only if filling succeeded and the quota reaches the threshold. Otherwise an
 * informational dialog is shown.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.net.MalformedURLException;

import javax.swing.JOptionPane;

import classes.DadosDarf;
import classes.FocoUtil;
import classes.ImpressaoRelatorio;
import classes.QuickPrintChecker;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Valor;

final class PrintDarfBarcodeTask
  extends Tarefa
{
  private PainelImprimirDARFCodigoBarras2 panel;
  /**
   * Selected table row indices. Only the first entry is read, so the array must hold at least one
   * element.
   */
  private final int[] index;
  
  PrintDarfBarcodeTask(PainelImprimirDARFCodigoBarras2 panel, int[] index)
  {
    this.panel = panel;
    this.index = index;
  }
  
  public final Object run()
  {
    // The facade's current declaration is read right after abreDeclaracao is called with this
    // identifier, so the two calls must stay in this order.
    IdentificadorDeclaracao identificador = this.panel.table.getDeclaracao(this.index[0]);
    IRPFFacade.abreDeclaracao(identificador);
    DeclaracaoIRPF irpf = IRPFFacade.getInstancia().getDeclaracao();
    // The registry tag is "retif" when the rectifying flag formats as "1" and "origi" for any
    // other value.
    String checksum = irpf.getContribuinte().getDeclaracaoRetificadora().getConteudoFormatado().equals("1") ? "retif" : "origi";
    String pathArq = null;
    try
    {
      // If the URL cannot be formed, the stack trace is printed and pathArq stays null, and that
      // value is still handed to the report.
      pathArq = identificador.getPathArquivoAsURL().toString();
    }
    catch (MalformedURLException e)
    {
      e.printStackTrace();
    }
    String cpf = identificador.getCpf().getConteudoFormatado();
    String nomeCompleto = identificador.getNome().getConteudoFormatado();
    // The quota count gives the length of the per-quota print flags built below.
    int nQuota = irpf.getResumo().getCalculoImposto().getNumQuotas().getConteudoInteiro();
    
    DadosDarf darf = new DadosDarf();
    boolean darfPreenchido = true;
    try
    {
      darf.setCodigoOrgao("0064");
      darf.setNumeroQuota("1");
      identificador.getNome().toString();
      irpf.getContribuinte().getTelefone().toString();
      
      Data dataRefe = new Data();
      // Reference period: for an estate it is the court-decision date when the judicial flag
      // equals Logico.SIM, otherwise the deed date. For an exit it is the non-resident condition
      // date. In every other case it is 31/12 of ANO_BASE.
      if (identificador.isEspolio())
      {
        if (irpf.getEspolio().getTipoJudicial().asString().equals(Logico.SIM)) {
          dataRefe.setConteudo(irpf.getEspolio().getDtDecisaoJud());
        } else {
          dataRefe.setConteudo(irpf.getEspolio().getEscrituracaoPublica().getDataLavratura());
        }
      }
      else if (identificador.isSaida()) {
        dataRefe.setConteudo(irpf.getSaida().getDtCondicaoNaoResidente());
      } else {
        dataRefe.setConteudo("31/12/" + ConstantesGlobais.ANO_BASE);
      }
      darf.setPeriodoApuracao(dataRefe);
      darf.setCpf(identificador.getCpf());
      darf.setCodigoReceita("0211");
      darf.setNumeroReferencia("856");
      darf.setValor(irpf.getResumo().getCalculoImposto().getValorQuota().getConteudoFormatado());
      Data dataVcto = new Data();
      Data dataTrans = new Data();
      if (identificador.isEspolio())
      {
        Data dataVctoEspolio = new Data();
        // An estate with no transit date falls back to 01/01 of EXERCICIO.
        if (irpf.getEspolio().getDtTransito().isVazio()) {
          dataVctoEspolio.setConteudo("01/01/" + ConstantesGlobais.EXERCICIO);
        } else {
          dataVctoEspolio.setConteudo(irpf.getEspolio().getDtTransito().asDate());
        }
        dataTrans.setConteudo("01/03/" + ConstantesGlobais.EXERCICIO);
        // If the estate date is earlier than the reference period, the due date is in April of
        // EXERCICIO. Otherwise it is in April of the year after that date's year.
        if (dataVctoEspolio.maisAntiga(dataRefe))
        {
          dataVcto.setConteudo("" + FocoUtil.ultimoDiaUtil(4, Integer.valueOf(ConstantesGlobais.EXERCICIO).intValue()) + "/04/" + ConstantesGlobais.EXERCICIO);
        }
        else
        {
          // Characters 6 to 9 of a dd/MM/yyyy string are the four-digit year. A year Y gives ano =
          // Y + 1, and the due day is FocoUtil.ultimoDiaUtil(4, Y + 1).
          String exercicio = dataVctoEspolio.getConteudoFormatado().substring(6, 10);
          int ano = Integer.parseInt(exercicio) + 1;
          dataVcto.setConteudo("" + FocoUtil.ultimoDiaUtil(4, ano) + "/04/" + "" + ano);
        }
      }
      else
      {
        dataVcto.setConteudo("" + FocoUtil.ultimoDiaUtil(4, Integer.valueOf(ConstantesGlobais.EXERCICIO).intValue()) + "/04/" + ConstantesGlobais.EXERCICIO);
      }
      darf.setDataVencimento(dataVcto);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      darfPreenchido = false;
    }
    // The threshold value 10,00 is built by appending to an empty Valor with a plus sign.
    Valor valorQuota = new Valor();
    valorQuota.append('+', "10,00");
    
    // Registration happens before the print decision, so it is recorded even when no DARF gets
    // printed.
    QuickPrintChecker.registrar(QuickPrintChecker.montarRegistro(
      identificador.getCpf().asString(), 
      checksum, 
      "darfcodbarras", 
      null));
    
    // a DARF is only printed when the quota is at least 10,00
    if (darfPreenchido && irpf.getResumo().getCalculoImposto().getValorQuota().comparacao(">=", valorQuota))
    {
      // Only the first quota is flagged for printing. For example, nQuota = 3 gives {true, false,
      // false}.
      boolean[] imprimeQuota = new boolean[nQuota];
      
      imprimeQuota[0] = true;
      for (int i = 1; i < nQuota; i++) {
        imprimeQuota[i] = false;
      }
      ImpressaoRelatorio relatorio = new ImpressaoRelatorio("Darf", 
        "relDarfCodBarra.jasper", 
        pathArq, 
        "/classe", 
        cpf, 
        imprimeQuota, 
        nomeCompleto, 
        darf, 
        this.panel.getSelectedOption());
      relatorio.imprimir();
    }
    else
    {
      // Message type 1 is JOptionPane.INFORMATION_MESSAGE, and the dialog is owned by the
      // platform's main window.
      JOptionPane.showMessageDialog(
        PlataformaPPGD.getPlataforma().getJanelaPrincipal(), 
        "Não existe Darf a ser Impresso", 
        "Atenção", 
        1);
    }
    // The task produces no result value.
    return null;
  }
}
