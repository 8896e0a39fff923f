package serpro.ppgd.irpf.gui.dividas;

import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;

import classes.IconLoader;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditMemo;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.dividas.Divida;
import serpro.ppgd.irpf.gui.ComandosTelas;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * One debt of the ficha "Dívidas e Ônus Reais": code, description and the balance at the end of
 * both years. The fields edit the debt itself; OK goes back to the list.
 */
public class PainelDividasDetalhe extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private final JEditCodigo campoCodigo = new JEditCodigo();
	private final JEditMemo campoDiscriminacao = new JEditMemo();
	final JEditValor campoValorAnterior = new JEditValor();
	final JEditValor campoValorAtual = new JEditValor();

	private final JPanel painelDados = new JPanel(new GridBagLayout());

	private int linha;

	public PainelDividasDetalhe(Divida divida) {
		PlataformaPPGD.getPlataforma().setHelpID(this, "ficha_dividas");
		formulario(painelDados);

		campoCodigo.setInformacao(divida.getCodigo());
		campoDiscriminacao.setInformacao(divida.getDiscriminacao());
		campoValorAnterior.setInformacao(divida.getValorExercicioAnterior());
		campoValorAtual.setInformacao(divida.getValorExercicioAtual());
		campoDiscriminacao.setPreferredSize(new Dimension(420, 70));
		campoValorAnterior.setPreferredSize(new Dimension(150, campoValorAnterior.getPreferredSize().height));
		campoValorAtual.setPreferredSize(new Dimension(150, campoValorAtual.getPreferredSize().height));

		linha("C\u00f3digo", campoCodigo);
		linha("Discrimina\u00e7\u00e3o", campoDiscriminacao);
		linha("Situa\u00e7\u00e3o em 31/12 do ano anterior (R$)", campoValorAnterior);
		linha("Situa\u00e7\u00e3o em 31/12 do ano-calend\u00e1rio (R$)", campoValorAtual);
	}

	private void linha(String texto, JComponent campo) {
		linhaFormulario(painelDados, linha++, texto, campo, !campo.isPreferredSizeSet());
	}

	@Override
	public boolean possuiBotaoOk() {
		return true;
	}

	/** OK: back to the list of debts. */
	@Override
	public void onPrimaryAction() {
		DeclarationSaver.exibirPainel(ComandosTelas.DIVIDAS_PANEL);
	}

	@Override
	public String getTitulo() {
		return "D\u00edvidas e \u00d4nus Reais";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/DE_dividas.png");
	}

	@Override
	public JComponent getComponent() {
		return campoCodigo;
	}

	@Override
	public String getHelpText() {
		return "ficha_dividas";
	}
}
