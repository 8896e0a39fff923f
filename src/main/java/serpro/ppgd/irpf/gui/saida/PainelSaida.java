package serpro.ppgd.irpf.gui.saida;

import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;

import classes.IconLoader;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.saida.Saida;
import serpro.ppgd.negocio.Informacao;

/**
 * The ficha "Saída Definitiva do País" of a departure declaration: the dates the holder became a
 * non-resident (and, if during the year, a resident), and the CPF, name and address of the
 * attorney who represents him in the country.
 */
public class PainelSaida extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	final JEditData campoDtNaoResidente = new JEditData();
	final JEditData campoDtResidente = new JEditData();
	final JEditCPF campoCpfProcurador = new JEditCPF();
	final JEditAlfa campoNomeProcurador = new JEditAlfa();
	final JEditAlfa campoEndProcurador = new JEditAlfa();

	private final JPanel painelDados = new JPanel(new GridBagLayout());

	private int linha;

	public PainelSaida() {
		PlataformaPPGD.getPlataforma().setHelpID(this, "ficha_saida");
		formulario(painelDados);

		Saida saida = IRPFFacade.getInstancia().getSaida();
		linha(saida.getDtCondicaoNaoResidente(), campoDtNaoResidente, 110);
		linha(saida.getDtCondicaoResidente(), campoDtResidente, 110);
		linha(saida.getCpfProcurador(), campoCpfProcurador, 130);
		linha(saida.getNomeProcurador(), campoNomeProcurador, 0);
		linha(saida.getEndProcurador(), campoEndProcurador, 0);
	}

	/** A row: the field's name and its edit component, of the width given (0: the whole row). */
	private void linha(Informacao informacao, JEditCampo campo, int largura) {
		campo.setInformacao(informacao);
		if (largura > 0) {
			campo.setPreferredSize(new Dimension(largura, campo.getPreferredSize().height));
		}
		linhaFormulario(painelDados, linha++, informacao.getNomeCampo(), campo, largura <= 0);
	}

	@Override
	public String getTitulo() {
		return "Sa\u00edda";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/DE_saida.png");
	}

	@Override
	public JComponent getComponent() {
		return campoDtNaoResidente;
	}

	@Override
	public String getHelpText() {
		return "ficha_saida";
	}
}
