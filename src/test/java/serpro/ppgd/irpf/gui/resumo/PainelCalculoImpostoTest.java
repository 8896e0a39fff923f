package serpro.ppgd.irpf.gui.resumo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.resumo.CalculoImposto;
import serpro.ppgd.irpf.rendpj.RendPJTitular;

/** The Cálculo do Imposto screen follows the declaration's tax and takes the quotas. */
class PainelCalculoImpostoTest {

	static <T extends Component> T componente(Container painel, Class<T> tipo) {
		for (Component c : painel.getComponents()) {
			if (tipo.isInstance(c)) {
				return tipo.cast(c);
			}
			if (c instanceof Container) {
				T achado = componente((Container) c, tipo);
				if (achado != null) {
					return achado;
				}
			}
		}
		return null;
	}

	@Test
	void saldoAPagarEmQuotasERestituicaoComContaDeCredito() throws Exception {
		System.setProperty("ppgd.dados", java.nio.file.Files.createTempDirectory("irpf-resumo").toString());
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo("11144477735");
		id.getNome().setConteudo("FULANO DE TAL");
		IRPFFacade.criarDeclaracao(id);
		DeclarationSaver.abrirDeclaracao(id, false);
		DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().getDeclaracao();
		CalculoImposto imposto = declaracao.getResumo().getCalculoImposto();

		PainelCalculoImposto painel = new PainelCalculoImposto();
		RendPJTitular rend = (RendPJTitular) declaracao.getColecaoRendPJTitular().instanciaNovoObjeto();
		declaracao.getColecaoRendPJTitular().add(rend);
		rend.getRendRecebidoPJ().setConteudo("80.000,00");

		// a balance to pay: its quotas show, the number typed splits it
		PainelAbaParcelamento parcelamento = componente(painel, PainelAbaParcelamento.class);
		assertTrue(parcelamento.isVisible());
		assertTrue(parcelamento.campoQuotas.isEnabled());
		((JTextField) parcelamento.campoQuotas.getComponenteEditor()).setText("2");
		parcelamento.campoQuotas.tomaConteudo();
		assertEquals(2, imposto.getNumQuotas().asInteger());

		// more tax withheld than due: the account to credit shows instead
		rend.getImpostoRetidoFonte().setConteudo("50.000,00");
		assertTrue(componente(painel, SubPainelInformacoesBancarias.class).isVisible());
		assertFalse(parcelamento.isShowing());
	}
}
