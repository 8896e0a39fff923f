package serpro.ppgd.irpf.gui.ganhosdecapital;

import java.awt.event.ActionEvent;

import serpro.ppgd.app.acoes.ImportarGCAPAction;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Painel abstrato para assegurar a lista de bens
 * para o caso de alienação de bens e direitos.
 * 
 */
public abstract class PainelGCapListaAb extends PainelListaAb {

	/**
	 * Relabels the inherited toolbar buttons. Each mnemonic is a letter that appears in that
	 * button's own text.
	 */
	public PainelGCapListaAb() {
		this.getToolbar().getBotaoAlterar().setText("Abrir");
		this.getToolbar().getBotaoAlterar().setMnemonic('b');
		this.getToolbar().getBotaoAlterar().setToolTipText("Abrir");
		this.getToolbar().getBotaoIncluir().setText("Importar");
		this.getToolbar().getBotaoIncluir().setMnemonic('i');
		this.getToolbar().getBotaoIncluir().setToolTipText("Importar");
		this.getToolbar().getBotaoExcluir().setText("Excluir");
		this.getToolbar().getBotaoExcluir().setMnemonic('x');
		this.getToolbar().getBotaoExcluir().setToolTipText("Excluir");
	}

	@Override
	protected String getHelpId() {
		return "GanhosCapital";
	}

	@Override
	public final String getMensagem() {
		// The HTML wrapper lets the label render the two <br> line breaks. EXERCICIO_ANTERIOR is
		// inserted three times, so the text changes with that constant.
		return "<html>Os dados do Demonstrativo de Ganhos de Capital devem ser preenchidos por meio do programa Ganhos de Capital " + ConstantesGlobais.EXERCICIO_ANTERIOR + " (GCAP" + ConstantesGlobais.EXERCICIO_ANTERIOR + ") e, em seguida, feita a importação para esta declaração.<br><br>O programa GCAP" + ConstantesGlobais.EXERCICIO_ANTERIOR + " pode ser obtido gratuitamente na página da Secretaria da Receita Federal do Brasil na Internet.</html>";
	}


	@Override
	public final boolean possuiMensagem() {
		return true;
	}
	
	/**
    * Método de tratamento do evento de botão Importar elementos
    * na lista.
    */
	@Override
	public final void incluir(ActionEvent event) {
		// A new ImportarGCAPAction is created on every click, and the triggering event is passed
		// on unchanged.
		new ImportarGCAPAction().executarAcao(event);
		// The list shows the imported items at once.
		refresh();
	}
}
