/*
 * Handles the bar-code DARF action by showing a notice. The notice says the program prints the
 * DARF for the single or first quota only up to the last business day of April, and it describes
 * two ways a late filer can get the DARF on the tax authority's website. No declaration data is
 * read or changed and nothing is printed.
 */
package serpro.ppgd.app.acoes;

import java.awt.event.ActionEvent;

import classes.IconLoader;
import serpro.ppgd.irpf.gui.basica.dialogs.PainelHtmlText;

public class ImprimirDarfCodBarrasAction extends ActionAb {

	private static final long serialVersionUID = 1L;
	/**
	 * Compile-time constant that selects the notice. While it is true, every execution shows the
	 * message below; if it were false, executarAcao would do nothing.
	 */
	private static final boolean DARF_FORA_PRAZO = true;
	
	@Override
	public void executarAcao(ActionEvent event) {

		if(DARF_FORA_PRAZO) {
			// PainelHtmlText renders the HTML text so the rfb.gov.br anchor shows as a link; the
			// br tags fix line width in the dialog.
			PainelHtmlText msg = new PainelHtmlText(
					"<html>" +
						"O programa da Declaração de Ajuste Anual do Imposto sobre a Renda da Pessoa Física só permite<br>" +
						"a impressão do Darf para o pagamento da quota única ou da primeira quota até o último dia útil do <br/>" +
						"mês de abril, dentro do prazo de envio da DIRPF.<br><br>" +

						"<b>Para declarações fora do prazo</b>, o contribuinte pode obter o Darf para pagamento do Imposto sobre<br>" + 
						"a Renda da Pessoa Física, no sítio da RFB na Internet, em <a href=\"http://rfb.gov.br\">http://rfb.gov.br</a>, das seguintes formas:<br><br>" +
				
						"1 - pelo acesso ao \"Centro Virtual de Atendimento (e-CAC)\", por meio do Código de acesso,<br>" +
						"previamente criado, ou por Certificado Digital. <br><br>" +

						"Clicar em \"Pagamentos e Parcelamentos\" e após selecionar \"Extrato do Processamento da DIRPF\"; <br>" +
						"selecionar em Serviços o Extrato do exercício desejado; consultar \"Demonstrativo de Débitos da <br/>" + 
						"Declaração\" para saber o quantitativo de quotas solicitadas e a situação de cada uma delas, e <br/>" +
						"acessar o link \"Impressão\" para emitir o Darf da quota desejada;<br><br>" + 
				
						"2 - pelo acesso ao \"Onde Encontro\"; \"Pagamentos\"; \"Pagamento do Imposto de Renda de Pessoa Física\"; <br>" +
						"\"Pagamento das quotas do Imposto de Renda Pessoa Física (IRPF)\"; \"Programa para cálculo <br>" +
						"e emissão do Darf das quotas do IRPF\"; \"Cálculo\"; <br><br>" +
				
						"Preencher os dados referentes ao Município de domicílio fiscal do contribuinte, exercício, <br>" +
						"quota(s), data de pagamento e o valor original da quota." +
					"</html>", 780, 420);

			// The notice is the whole effect of the action. Once the dialog closes, the method
			// returns without further steps.
			IconLoader.exibirDialogo(msg, true, "Atenção", false);
			
		} 
	}
	
    
    /**
     * Answers true on every call, whatever the declaration state.
     */
    public boolean isDesabilitadoVersaoBeta() {
    	return true;
    }   
	
}
