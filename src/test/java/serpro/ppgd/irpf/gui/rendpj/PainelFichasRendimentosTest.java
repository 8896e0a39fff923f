package serpro.ppgd.irpf.gui.rendpj;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import serpro.ppgd.gui.xbeans.JEditTexto;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.rendpj.RendPJTitular;

/** The income PJ ficha edits the open declaration: an income typed in its detail shows in its list. */
class PainelFichasRendimentosTest {

	private static DeclaracaoIRPF declaracao;

	@BeforeAll
	static void abre() throws Exception {
		System.setProperty("ppgd.dados", java.nio.file.Files.createTempDirectory("irpf-rendimentos").toString());
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo("11144477735");
		id.getNome().setConteudo("FULANO DE TAL");
		IRPFFacade.criarDeclaracao(id);
		IRPFFacade.abreDeclaracao(id);
		declaracao = IRPFFacade.getInstancia().getDeclaracao();
	}

	private static void digita(JEditTexto campo, String texto) {
		((JTextField) campo.getComponenteEditor()).setText(texto);
		campo.tomaConteudo();
	}

	@Test
	void rendimentoPJDoTitularDigitadoNoDetalheEntraNosTotais() {
		PainelDadosRendPJ ficha = new PainelDadosRendPJ("Titular");
		PainelRendPJLista lista = (PainelRendPJLista) ficha.abaTitular.getLista();
		lista.incluir(null);
		RendPJTitular rend = (RendPJTitular) declaracao.getColecaoRendPJTitular().recuperarLista().get(0);
		PainelRendPJDetalhe detalhe = new PainelRendPJDetalhe(rend);
		digita(detalhe.campoNiFonte, "11222333000181");
		digita(detalhe.campoRendimentos, "50.000,00");

		ficha.refresh();
		assertEquals(1, lista.getOptions().getRowCount());
		assertEquals("11.222.333/0001-81", lista.getOptions().getModel().getValueAt(0, 2));
		assertEquals("50.000,00", rend.getRendRecebidoPJ().formatado());
	}
}
