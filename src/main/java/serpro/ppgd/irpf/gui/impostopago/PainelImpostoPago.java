package serpro.ppgd.irpf.gui.impostopago;

import java.awt.GridBagLayout;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;

import classes.IconLoader;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.impostopago.ImpostoPago;

/**
 * The ficha "Imposto Pago/Retido": complementary tax, tax paid abroad and the tax withheld on stock
 * exchange operations (Lei 11.033/2004), which the variable-income ficha fills and is shown only.
 */
public class PainelImpostoPago extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	final JEditValor campoComplementar = new JEditValor();
	final JEditValor campoExterior = new JEditValor();
	final JEditValor campoRetidoLei11033 = new JEditValor();

	private final JPanel painelDados = new JPanel(new GridBagLayout());

	private int linha;

	public PainelImpostoPago() {
		PlataformaPPGD.getPlataforma().setHelpID(this, "ficha_imposto_pago");
		formulario(painelDados);

		ImpostoPago impostoPago = IRPFFacade.getInstancia().getDeclaracao().getImpostoPago();
		campoComplementar.setInformacao(impostoPago.getImpostoComplementar());
		campoExterior.setInformacao(impostoPago.getImpostoPagoExterior());
		campoRetidoLei11033.setInformacao(impostoPago.getImpostoRetidoFonteLei11033());

		linha("01. Imposto complementar", campoComplementar);
		linha("02. Imposto pago no exterior pelo titular e pelos dependentes", campoExterior);
		linha("03. Imposto retido na fonte (Lei n\u00ba 11.033/2004)", campoRetidoLei11033);
	}

	private void linha(String texto, JEditValor campo) {
		linhaValor(painelDados, linha++, rotulo(texto), campo, 4);
	}

	@Override
	public String getTitulo() {
		return "Imposto Pago/Retido";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/DE_imposto_pago_mao.png");
	}

	@Override
	public JComponent getComponent() {
		return campoComplementar;
	}

	@Override
	public String getHelpText() {
		return "ficha_imposto_pago";
	}
}
