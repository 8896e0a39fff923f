/*
 * Saves no image. executarAcao only shows an HTML text panel in a dialog titled for attention,
 * touches no declaration and catches no exceptions. Whether the action is disabled in beta is
 * fixed by a compile-time constant.
 */
package serpro.ppgd.app.acoes;

import java.awt.event.ActionEvent;

import classes.IconLoader;
import serpro.ppgd.irpf.gui.basica.dialogs.PainelHtmlText;

public class SalvarImagemDarfCodBarrasAction extends ActionAb {

	/**
	 * This is the single switch for isDesabilitadoVersaoBeta; being static final, changing it
	 * means recompiling this class.
	 */
	private static final boolean DARF_FORA_PRAZO = true;
	private static final long serialVersionUID = 1L;

	@Override
	public boolean isDesabilitadoVersaoBeta() {
		return DARF_FORA_PRAZO;
	}

	/**
	 * The message breaks its lines with br tags instead of relying on the panel width, so
	 * rewording it may require changing the 780 by 420 size to match. No save or close follows, so
	 * the user's state is the same however the dialog is dismissed.
	 */
	@Override
	public void executarAcao(ActionEvent e) {
		// The HTML text is shown through PainelHtmlText so the link inside it can be used.
		IconLoader.exibirDialogo(
				new PainelHtmlText(
						"<html>O programa da Declara\u00e7\u00e3o de Ajuste Anual do Imposto sobre a Renda da Pessoa F\u00edsica s\u00f3 permite<br>a impress\u00e3o do Darf para o pagamento da quota \u00fanica ou da primeira quota at\u00e9 o \u00faltimo dia \u00fatil do <br/>m\u00eas de abril, dentro do prazo de envio da DIRPF.<br><br><b>Para declara\u00e7\u00f5es fora do prazo</b>, o contribuinte pode obter o Darf para pagamento do Imposto sobre<br>a Renda da Pessoa F\u00edsica, no s\u00edtio da RFB na Internet, em <a href=\"http://rfb.gov.br\">http://rfb.gov.br</a>, das seguintes formas:<br><br>1 - pelo acesso ao \"Centro Virtual de Atendimento (e-CAC)\", por meio do C\u00f3digo de acesso,<br>previamente criado, ou por Certificado Digital. <br><br>Clicar em \"Pagamentos e Parcelamentos\" e ap\u00f3s selecionar \"Extrato do Processamento da DIRPF\"; <br>selecionar em Servi\u00e7os o Extrato do exerc\u00edcio desejado; consultar \"Demonstrativo de D\u00e9bitos da <br/>Declara\u00e7\u00e3o\" para saber o quantitativo de quotas solicitadas e a situa\u00e7\u00e3o de cada uma delas, e <br/>acessar o link \"Impress\u00e3o\" para emitir o Darf da quota desejada;<br><br>2 - pelo acesso ao \"Onde Encontro\"; \"Pagamentos\"; \"Pagamento do Imposto de Renda de Pessoa F\u00edsica\"; <br>\"Pagamento das quotas do Imposto de Renda Pessoa F\u00edsica (IRPF)\"; \"Programa para c\u00e1lculo <br>e emiss\u00e3o do Darf das quotas do IRPF\"; \"C\u00e1lculo\"; <br><br>Preencher os dados referentes ao Munic\u00edpio de domic\u00edlio fiscal do contribuinte, exerc\u00edcio, <br>quota(s), data de pagamento e o valor original da quota.</html>", 780, 420),
				true, "Aten\u00E7\u00E3o", false);
	}
}
