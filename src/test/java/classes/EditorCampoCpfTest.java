package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ItemQuadroMeacaoDissolucao;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.gui.PainelEdicaoItemQuadroBeneficiario;

/** In a quadro's item editor, a dependent chosen from the list becomes the beneficiary's CPF. */
class EditorCampoCpfTest {

	@Test
	void dependenteEscolhidoNaLista() throws Exception {
		System.setProperty("ppgd.dados", java.nio.file.Files.createTempDirectory("irpf-cpf").toString());
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo("11144477735");
		id.getNome().setConteudo("FULANO DE TAL");
		IRPFFacade.criarDeclaracao(id);
		IRPFFacade.abreDeclaracao(id);
		DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().getDeclaracao();
		Dependente filho = (Dependente) declaracao.getDependentes().instanciaNovoObjeto();
		filho.getCpfDependente().setConteudo("52998224725");
		filho.getNome().setConteudo("FILHO");
		declaracao.getDependentes().add(filho);

		ItemQuadroMeacaoDissolucao item = new ItemQuadroMeacaoDissolucao(declaracao);
		PainelEdicaoItemQuadroBeneficiario editor = new PainelEdicaoItemQuadroBeneficiario(
				declaracao.getRendIsentos().getMeacaoDissolucaoQuadroAuxiliar(), item, false);
		item.getTipo().setConteudo("Dependente");
		EditorCampoCpf campo = editorCpf(editor);
		ComponenteEditor lista = (ComponenteEditor) campo.getComponenteEditor();
		lista.setSelectedIndex(0);
		assertEquals("52998224725", item.getCpfBeneficiario().naoFormatado());
	}

	private static EditorCampoCpf editorCpf(java.awt.Container painel) {
		for (java.awt.Component c : painel.getComponents()) {
			EditorCampoCpf achado = c instanceof EditorCampoCpf ? (EditorCampoCpf) c
					: c instanceof java.awt.Container ? editorCpf((java.awt.Container) c) : null;
			if (achado != null) {
				return achado;
			}
		}
		return null;
	}
}
