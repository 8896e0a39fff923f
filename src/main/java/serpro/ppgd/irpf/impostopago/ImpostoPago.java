package serpro.ppgd.irpf.impostopago;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Tax paid or withheld that the declaration sets against the tax due: complementary tax, tax paid
 * abroad (complete model only) and the tax withheld on stock exchange operations (Lei 11.033/2004),
 * which follows the variable-income ficha.
 */
public class ImpostoPago extends ObjetoNegocio implements ObjetoFicha {

	private Valor impostoComplementar = new Valor(this, "Imposto complementar");

	private Valor impostoPagoExterior = new Valor(this, "Imposto pago no exterior");

	private Valor impostoRetidoFonteLei11033 = new Valor(this, "Imposto retido na fonte (Lei n\u00ba 11.033/2004)");

	public ImpostoPago(DeclaracaoIRPF declaracao) {
		setFicha("Imposto Pago/Retido");
		impostoRetidoFonteLei11033.setReadOnly(true);
	}

	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.impostopago.PainelImpostoPago";
	}

	public String getNomeAba() {
		return null;
	}

	public Valor getImpostoComplementar() {
		return impostoComplementar;
	}

	public Valor getImpostoPagoExterior() {
		return impostoPagoExterior;
	}

	public Valor getImpostoRetidoFonteLei11033() {
		return impostoRetidoFonteLei11033;
	}
}
